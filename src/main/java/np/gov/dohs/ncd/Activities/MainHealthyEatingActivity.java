/*
 * Lists two healthy-eating topics and opens the tapped one in ServicesDetails. onCreate installs
 * the toolbar with an Up button, calls loadItems to build title and HTML-body pairs, and shows
 * only the titles in a ListView. Row positions line up with indexes in items because the titles
 * are copied in order. The click handler fetches the pair by position and sends its parts as the
 * "title" and "details" extras.
 */
package np.gov.dohs.ncd.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import np.gov.dohs.ncd.R;
import model.StringPair;

public class MainHealthyEatingActivity extends AppCompatActivity {

    ListView listView;

    /**
     * Title and HTML-body pairs whose indexes match the list rows; null until loadItems runs in
     * onCreate.
     */
    ArrayList<StringPair> items;

    /**
     * Up in the toolbar acts as Back and reports the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Builds a fresh two-entry list on each call; position 0 is the general overview and position
     * 1 is the daily-amount page.
     */
    void loadItems(){
        items =  new ArrayList<>();
        items.add(new StringPair("What is healthy eating?","<p>Healthy eating is a crucial ingredient in maintaining your wellness and staying healthy. Both the types of food we eat, and the amounts of food we eat are important when it comes to health.\n" +
                "</p><p>With the modern world catching up to us, so too has modern food. This has meant an influx of foods with high levels of salt, sugar and fat, such as noodles, soft drinks and fried foods. While our taste buds have had no problems keeping up, our bodies are paying a heavy price with Non-Communicable Diseases (NCD) such as Diabetes, Obesity, and Cancer now at crisis levels in Nepal..</p>\n" +
                "<p>Healthy eating means eating the right balance and amount of health, energy and body building foods. It also means keeping unhealthy foods such as fried and sugary food and drinks as treats rather than everyday foods. \n" +
                "</p><p>Some easy guidelines for health eating include;</p>\n" +
                "<ul>\n" +
                "  <li>Eating two servings of fruits every day.</li>\n" +
                "  <li>Eating three servings of vegetables every day.</li>\n" +
                "</ul>"));

        items.add(new StringPair("How much should I be eating each day?","<p>Most adults only need around 2000 calories every day, it is up to what 2000 calories looks like. Your body will love you if you make the healthy choice. Just look at the difference here between a healthy 2000 calories and an unhealthy 2000 calories.</p><br />" +
                " <img src=\"calories.gif \" width=\"375\" />\n"+
                "<br /> <br /> <img src=\"how-much-should-I-be-eating.gif\" width=\"350\" />"));


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_services);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get the support action bar
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();

        // Enable the Up button
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Set once the toolbar is the action bar so the title shows on it.
        setTitle(R.string.main_healthy_eating);

        listView = findViewById(R.id.applicationListView);

        // Has to come before the loop below, which reads items.
        loadItems();

        // Only the titles go to the adapter; the bodies are fetched from items by position when a
        // row is tapped.
        ArrayList<String> arrayList = new ArrayList<>();
        for(int i =0;i< items.size();i++){
            arrayList.add(items.get(i).first);
        }
        // Creating an ArrayAdapter to show the item titles.
        ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_list_item_1, arrayList);

        // Setting the ArrayAdapter data on the ListView.
        listView.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The extra keys must match what ServicesDetails reads, or its title and body come
                // through as null.
                Intent intent = new Intent(getApplicationContext(), ServicesDetails.class);
                intent.putExtra("title", items.get(position).first);
                intent.putExtra("details", items.get(position).second);
                startActivity(intent);

            }
        });
    }
}
