/*
 * Shows a fixed list of diabetes questions and opens a detail screen for whichever one is tapped.
 * onCreate sets up the toolbar with an Up button and calls loadItems to fill items with title and
 * HTML-body pairs. It then gives only the titles to a ListView through an ArrayAdapter. Because
 * the titles are copied in the same order, a row's position is also its index in items. The click
 * handler looks up the pair by that position and passes both halves to ServicesDetails as the
 * "title" and "details" extras, where the body is rendered as HTML.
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

public class MainDiabetesActivity extends AppCompatActivity {

    /**
     * Bound in onCreate to the list view of the activity_main_services layout, and the click
     * listener is attached to it there.
     */
    ListView listView;

    /**
     * Title and body pairs in display order: first is the row text and second is an HTML fragment,
     * and each index equals the ListView position of its row. Stays null until loadItems runs.
     */
    ArrayList<StringPair> items;

    /**
     * Makes the toolbar Up arrow behave like Back, so this screen finishes back to whatever opened
     * it; returning true tells the support library the navigation was handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Replaces items with a new list of ten entries, so calling it again gives the same content
     * rather than duplicates. The order of the add calls is the order the rows appear on screen.
     */
    void loadItems(){
        items =  new ArrayList<>();
        // The \n breaks inside the markup are only whitespace to the HTML renderer; visible line
        // breaks come from the p, ul and li tags.
        items.add(new StringPair("What is Diabetes?","<p>Diabetes is a disease where your body cannot control its blood sugar levels properly – either because your body doesn’t make enough (or any) insulin, or because your cells have become resistant to insulin.\n" +
                "Insulin is produced in the pancreas, it is important because it helps your body process sugars.</p>\n" +
                "<ul>\n" +
                "  <li>If blood sugar levels aren’t kept under control, diabetes can be life-threatening.</li>\n" +
                "  <li>Diabetes can affect the body in many other ways, including eye disease, foot ulceration, kidney failure, amputation and a higher risk of heart disease.</li>\n" +
                "  <li>Keeping your blood sugar at a safe level means you’re less likely to experience other health problems.</li>\n" +
                "  <li>There are two types of Diabetes</li>\n" +
                "</ul>" +
                "<p>If diabetes is diagnosed and managed effectively, you can still live a long and happy life as long as you stay in control.</p>" +
                "<p>There’s no cure for diabetes, but there are things you can do to stay well. Support from your friends, family and health care providers can help.</p>\n"));

        items.add(new StringPair("How common is diabetes?","<p>Worldwide, diabetes caused 5.1 million deaths in 2013. Every six seconds a person dies from diabetes.\n" +
                "Diabetes is very common in Nepal and the number of people with diabetes is growing. Type 2 diabetes is more common than Type 1, it is also more easily avoided if the correct healthy lifestyle is adopted.\n" +
                "There are also many people in Nepal living with diabetes who may not even know it because they don’t have the symptoms, it is important to get your blood sugar tested regularly to avoid Diabetes related complications further down the track.</p>\n"));

        items.add(new StringPair("Are you at risk?","<p>Given the fact that diabetes patients are growing in Nepal, you have a 1 in 3 chance of having or developing diabetes. You can take our ‘Are you at risk’ test below to find out if you are at risk. The best way to monitor your health and blood sugar levels is by having regular check-ups.</p>\n"));

        items.add(new StringPair("What are the symptoms?","<p>Early detection\u00a0and treatment of diabetes can decrease the risk of developing the\u00a0complications of diabetes. The following symptoms of diabetes are typical. However, some people with Type 2 diabetes have symptoms so mild that they go unnoticed so it is always best to get your blood sugar levels tested by a medical professional.\n" +
                "</p>Common symptoms of diabetes:\n" +
                "<ul>\n" +
                "  <li>Urinating often</li>\n" +
                "  <li>Feeling very thirsty</li>\n" +
                "  <li>Feeling very hungry – even though you are eating</li>\n" +
                "  <li>Extreme fatigue</li>\n" +
                "  <li>Blurry vision</li>\n" +
                "  <li>Cuts/bruises that are slow to heal</li>\n" +
                "  <li>Weight loss – even though you are eating more (type 1)</li>\n" +
                "  <li>Tingling, pain, or numbness in the hands/feet (type 2)</li>\n" +
                "</ul>"));

        items.add(new StringPair("How can I check if I have?","<p>The best way to check if you have diabetes or are at risk is to visit your local health centre. They can check your blood glucose (sugar) levels there and assess any symptoms you may have.\n" +
                "This chart shows the different levels of blood glucose, what are safe levels and what are dangerous levels depending on when you last ate. Your health worker can explain this in more detail when you are getting tested.</p>\n" +
                "<img src=\"blood_glucose_label.gif\"  width = \"375\" alt=\"Image could not be found.\" /> "));

        items.add(new StringPair("How can I prevent?","<p>You can prevent or delay the onset of Type 2 diabetes through\u00a0adopting a healthy lifestyle.\n" +
                " By changing your diet, increasing your level of physical activity and maintaining a healthy weight, you can stay healthier, live longer and reduce your risk of Type 2 Diabetes.\n" +
                "Your body will benefit in so many ways if you take these positive steps. No matter what age you are or what shape you are in, make the change today.</p>\n" +
                "<ul>\n" +
                "  <li>Eat healthy</li>\n" +
                "  <li>Exercise Daily</li>\n" +
                "  <li>Stop Smoking</li>\n" +
                "  <li>Lower or stop alcohol intake</li>\n" +
                "</ul>"));

        items.add(new StringPair("Type 1 diabetes?","<p>Type 1 diabetes is when your body has stopped producing insulin altogether. People with type 1 diabetes need to inject insulin to live.</p>\n" +
                "<ol>\n" +
                "  <li>Type 1 diabetes is usually diagnosed in children.</li>\n" +
                "  <li>Type 1 diabetes is less common than Type 2 diabetes.</li>\n" +
                "</ol>"));

        items.add(new StringPair("Type 2 diabetes?","<p>Type 2 diabetes occurs when your cells have become insulin resistant or your body doesn’t produce enough insulin to keep you healthy.\n" +
                "<ol>\n" +
                "  <li>Type 2 diabetes usually develops in adults but it is becoming more common in children.</li>\n" +
                "  <li>Type 2 diabetes is the only type of diabetes linked with obesity.</li>\n" +
                "</ol>"));
        items.add(new StringPair("Gestational diabetes","<p>Pregnant women can also develop diabetes. This is called gestational diabetes (or ‘diabetes in pregnancy’). It usually goes away when the baby is born.</p>\n"));
        // Last entry, so its row sits at position 9.
        items.add(new StringPair("Diabetes Hubs in Nepal",  "<p>Note: You can get tested at any local health centre</p>\n"));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_services);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed as the action bar before getSupportActionBar is asked
        // for it below.
        setSupportActionBar(toolbar);

        // Get the support action bar
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();

        // Enable the Up button
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Set after the toolbar becomes the action bar so the title appears on it.
        setTitle(R.string.main_diabetes);

        listView = findViewById(R.id.applicationListView);

        // Must run before the loop below, which reads items and would throw on a null list.
        loadItems();

        // The adapter receives only the titles; the bodies stay in items and are looked up by
        // position on click.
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

                // The "title" and "details" keys must match the names ServicesDetails reads from
                // its extras, or it gets null strings.
                Intent intent = new Intent(getApplicationContext(), ServicesDetails.class);
                // Example: tapping the third row gives position 2, so "Are you at risk?" and its
                // one-paragraph body are sent.
                intent.putExtra("title", items.get(position).first);
                intent.putExtra("details", items.get(position).second);
                startActivity(intent);

            }
        });
    }
}
