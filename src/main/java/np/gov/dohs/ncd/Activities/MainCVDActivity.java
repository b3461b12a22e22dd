/*
 * Presents cardiovascular-disease topics as a list of tappable titles, each opening a detail
 * screen with its own HTML body. onCreate sets up the toolbar and fills services with ten
 * title-and-HTML pairs. It then copies the titles into a plain string adapter in the same order
 * and installs a click listener that uses the row position to look the pair back up. Throughout, a
 * row's position and its index into services are the same number, which is how the listener hands
 * the matching body to ServicesDetails as intent extras.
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

public class MainCVDActivity extends AppCompatActivity {

    /**
     * Holds ten entries after loadServices, each pairing a row title (first) with an HTML fragment
     * (second). Row i of the list shows services.get(i).first, so the order of entries here is the
     * order on screen.
     */
    ArrayList<StringPair> services;
    /**
     * Looked up in onCreate right after the layout is set; it receives the title adapter and the
     * click listener.
     */
    ListView listView;
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    void loadServices(){
        services = new ArrayList<>();
        // Index 0, the first row: a single paragraph, so tapping the top row sends this title and
        // this one paragraph.
        services.add(new StringPair("What is CVD?","<p>Blood is pumped around your body by your heart through veins and arteries. It delivers oxygen and important nutrients to keep your body working. When there is something wrong with your heart or blood vessels, this is called cardiovascular disease (CVD).</p>\n"));
        // Index 1: an intro paragraph followed by a four-item bulleted list of condition names.
        services.add(new StringPair("Different types of CVD","<p>There are many different types of heart disease, some of the most common types in Nepal are;</p>\n" +
                "<ul>" +
                "  <li>Congestive Heart Failure</li>\n" +
                "  <li>Hypertension</li>\n" +
                "  <li>Unstable Angina</li>\n" +
                "  <li>Ischaemic Heart disease (Coronary Heart disease)</li>\n" +
                "</ul>"));
        // Index 2: two paragraphs joined by concatenation; the embedded \n characters travel with
        // the markup as part of the string.
        services.add(new StringPair("Heart Failure", "<p>Congestive Heart Failure\u00a0doesn’t mean the heart has stopped working but rather, it isn’t able to pump enough blood to meet the needs of the body. This may happen for different reasons; the heart muscle might be weaker that normal, there may be a defect in the heart preventing the blood flowing normally.\n" +
                "</p>\n" +
                "<p>When the heart does not circulate blood properly, the kidneys receive less blood and so filter out less fluid into the urine. This extra fluid in circulation builds up in other areas in the body such as eyes, lungs and legs. This fluid is called “congestion” which is what gives    this heart disease its name.</p>\n"));
        // Index 3: one bulleted list of eight symptoms, each item a label followed by a dash and
        // its explanation.
        services.add(new StringPair("Symptoms of heart failure","<ul>\n" +
                "  <li>Shortness of breath –\u00a0most commonly during activity, also when resting or sleeping which may wake you up. You may experience difficulty breathing when lying flat and so have to prop your upper body up to relieve the difficulty. You often wake up feeling tired or anxious and restless.</li>\n" +
                "  <li>Coughing and wheezing –\u00a0that may produce white or pinkish mucus with a hint of blood.</li>\n" +
                "  <li>Excess fluid in the body –\u00a0this can result in swelling in the feet, ankles, legs or abdomen. Your shoes may feel tighter or you noticeably gain weight.</li>\n" +
                "  <li>ETiredness\u00a0– feeling tired all the time and finding everyday activities hard, even shopping or walking feels difficult.</li>\n" +
                "  <li>Lack of Appetite\u00a0– you may not feel hungry, but often feel full or sick in your stomach</li>\n" +
                "  <li>Fast heart rate- you may notice your heart beating faster, like it is racing or throbbing.</li>\n" +
                "  <li>Confusion, not thinking properly-you may not feel yourself, confused or disoriented. Your family or your friends may notice this before you do.</li>\n" +
                "</ul>"));
        // Index 4, the fifth row: a single paragraph about blood pressure and the need for
        // testing.
        services.add(new StringPair("Hypertension","<p>It is also known as high blood pressure. Blood pressure is the measure of the force of blood against your artery wall. Anyone can develop hypertension; it increases your risk of heart attack or stroke. There are generally no warning signs or symptoms for high blood pressure, so it is important you get tested by your doctor or health professional, they will be able to measure your blood pressure.</p> "));
        // Index 5: a paragraph, a four-item list, then two more paragraphs, concatenated in that
        // order into one string.
        services.add(new StringPair("Risk factors of hypertension","<p>There are many lifestyle factors that can put you at risk of hypertension.</p>\n" +
                "<ul>\n" +
                "  <li>If you are overweight or obese</li>\n" +
                "  <li>Drinking too much or excessive amounts of alcohol</li>\n" +
                "  <li>Eating too much salt (Sodium) in your diet</li>\n" +
                "  <li>A Lack of enough physical activity (you should be doing 30-60 minutes of moderate physical activity every day)</li>\n" +
                "</ul>" +
                "<p>You should eliminate the risk factors above. There is also blood pressure lowering medication that you can take, but only as directed by your doctor.\n" +
                "</p>" +
                "<p>If you are at risk of high blood pressure or do have high blood pressure, you should have regular health checks, at least once a year. Speak to your health worker to learn more.</p>"));
        // Index 6: paragraphs around a five-item symptom list, ending with advice to see a doctor
        // or nurse.
        services.add(new StringPair("Angina","<p>A common earlier symptom of IHD is Angina (chest pain) that usually occurs when exercising. You heart can’t get enough oxygen to work properly because the arteries that are carrying the blood to the heart get too narrow.\n" +
                "</p>\n" +
                "<p>Symptoms of Angina include:</p>\n" +
                "<ul>\n" +
                "  <li>A pain or tightness in your chest that may come and go</li>\n" +
                "  <li>Sudden Difficulty breathing</li>\n" +
                "  <li>Chest pain spreading to your jaw, teeth or earlobes</li>\n" +
                "  <li>Heaviness, tingling or aching in your shoulder or arm (usually on the left side).</li>\n" +
                "  <li>Pain between your shoulder blades</li>\n" +
                "</ul>" +
                "<p>If you’ve had any of these symptoms, talk to your local doctor or nurse immediately.</p>"));
        // Index 7: two lists separated by a paragraph, the first for where pain may be felt and
        // the second for other symptoms.
        services.add(new StringPair("Heart Attack","<p>A heart attack can occur when the flow of blood to a section of your heart becomes blocked, preventing the blood from moving through your heart. If the flow is not restored quickly enough, that section of your heart muscle dies.\n" +
                "</p>" +
                "<p>You may experience some of the following symptoms when you are having a heart attack. Be aware that you may also not feel any pain at all.\n" +
                "</p>" +
                "<p>You may feel pain in your;</p>\n" +
                "</p>" +
                "<ul>" +
                "  <li>Middle of your chest (can be mild to severe) – this is the most common symptom</li>\n" +
                "  <li>Jaw</li>\n" +
                "  <li>Neck</li>\n" +
                "  <li>Shoulder</li>\n" +
                "</ul>" +
                "<p>You may also get other symptoms, such as:</p>" +
                "<ul>" +
                "  <li>Sweating</li>\n" +
                "  <li>Feeling dizzy or faint</li>\n" +
                "  <li>Vomiting</li>\n" +
                "  <li>Shortness of breath.</li>\n" +
                "</ul>"));
        // Index 8: a paragraph and a five-item list of conditions that raise risk.
        services.add(new StringPair("Am I at risk of CVD?","<p>An\u00a0unhealthy lifestyle puts you at much greater risk of heart disease. It is the number one killer in Nepal and the world.\n" +
                "</p>" +
                "<p>Your risk of heart disease increases</p>\n" +
                "<ul>" +
                "  <li>As you get older</li>\n" +
                "  <li>If you smoke</li>\n" +
                "  <li>Have high blood cholesterol</li>\n" +
                "  <li>Have Diabetes</li>\n" +
                "  <li>Have high blood pressure</li>\n" +
                "</ul>"));
        // Index 9, the last row and by far the longest body. It is a top-level list of lifestyle
        // steps, each followed by paragraphs and nested lists on fats, fruit and vegetables, salt,
        // weight, sleep and screening, all concatenated into one string.
        services.add(new StringPair("How do I reduce the risk of CVD?","<p>There are some very simple steps you can take to reduce your risk of heart disease. It all has to do with a healthy lifestyle. If you follow these steps you are also lowering your risk of many other diseases.\n" +
                "</p>" +
                "<ul>" +
                "<li><strong>Stop smoking\n" +
                "</strong></li>" +
                "<p>All types and levels of smoking is very bad for your heart. Smoking increases your blood pressure and heart rate and reduces oxygen in the blood.\n" +
                "</p>" +
                "<p>If you quit smoking completely, your body can repair itself and within 5 years, your risk of heart disease can drop to that of a non-smoker.\n" +
                "</p>" +
                "<li><strong>Reduce or cut out alcohol completely\n" +
                "</strong></li>" +
                "<p>If you do choose to drink, it is much better for your heart if you moderate the amount you drink and make sure you don’t drink too much.\n" +
                "</p>" +
                "<p>For adult females and adult males over the age of 65, a maximum of one drink per day is a healthy amount.\n" +
                "</p>" +
                "<p>For adult males under the age of 65, a maximum of two drinks per day is a healthy amount.\n" +
                "</p>" +
                "<p>Any more than the above levels of Alcohol is a hazard to your health.\n" +
                "</p>" +
                "<li><strong>Exercise for 30 minutes at least 5 days a week\n" +
                "</strong></li>" +
                "<p>Physical activity helps you control your weight and can reduce your chances of developing other conditions that may put a strain on your heart, such as high blood pressure, high cholesterol and diabetes.\n" +
                "</p>" +
                "<p>You should aim to get at least 30 – 60 minutes of moderately intense physical activity on most days of the week. Sticking to this exercise routine will benefit your entire body, not just your heart. Even short bursts of 3 x 10 minute exercise sessions each day can benefit.\n" +
                "<p>" +
                "<li><strong>Eat a ‘heart healthy’ diet\n" +
                "</strong></li>" +
                "<p>A diet rich in fruits, vegetables and whole grains can help protect your heart. Beans, other low-fat sources of protein and certain types of fish also can reduce your risk of heart disease.\n" +
                "</p>" +
                "<b><p>Bad Fats</p></b>\n" +
                "<p>Limiting certain fats you eat also is important. There are different types of fat — saturated fats should be limited and trans fats should be kept out of your diet altogether.\n" +
                "</p>" +
                "<p>Major sources of saturated fat include:</p>" +
                "<ul>" +
                "<li>Red meat\n" +
                "</li>" +
                "<li>Dairy products\n" +
                "</li>" +
                "<li>Coconut and palm oils\n" +
                "</li>" +
                "<br />" +
                "</ul>" +
                "<p><strong>Sources of trans fat include:\n" +
                "<br /></strong></p>" +
                "<ul>" +
                "<li>Deep-fried fast foods\n" +
                "</li>" +
                "<li>Bakery products – white breads\n" +
                "</li>" +
                "<li>Packaged snack foods\n" +
                "</li>" +
                "<li>Margarines\n" +
                "</li>" +
                "<li>Breakfast Crackers\n" +
                "</li>" +
                "</br>" +
                "</ul>" +
                "<b><p>Good Fats\n" +
                "</p></b>" +
                "<p>Rather than the above types of fats, you should include more ‘healthy fats’ from natural foods such as avocado, nuts, fish and olive oil. Not only are they tasty, they also help your heart by reducing the bad cholesterol.\n" +
                "</p>" +
                "<p><strong>Fruits and Vegetables\n" +
                "</strong></p>" +
                "<p>You should up your daily fruit and vegetable intake to at least 2 servings of fruit and 3 servings of vegetables a day, but the more the merrier,10 servings a day would be even better!\n" +
                "</p>" +
                "<p><strong>Lower Salt Intake\n" +
                "</strong></p>" +
                "<p>There is salt hidden in lots of foods, especially packaged and processed foods, in fact about 75% of the salt we eat is from processed food such as tinned foods and tomato sauce. Reducing salt in your diet doesn’t have to be hard and by doing so, you can reduce your blood pressure which means you reduce your risk of heart disease and stroke.\n" +
                "</p>" +
                "<p>Here are 4 easy ways to reduce your salt;\n" +
                "</p>" +
                "<ul>" +
                "<li>Read the food labels carefully and choose the lower salt (Sodium) options\n" +
                "</li>" +
                "<li>Eat less foods that are high in salt – fatty meats, chips, processed foods\n" +
                "</li>" +
                "<li>Use natural herbs and spices to flavour your food instead of salt\n" +
                "</li>" +
                "<li>No more dipping food and meats in salt, you only need a small pinch of salt!\n" +
                "</li>" +
                "<li>Maintain a Healthy Weight\n" +
                "</li>" +
                "</ul>" +
                "<p>Being overweight, especially if you carry lots of weight around your middle, increases your risk of heart disease. Excess weight can lead to conditions that increase your chances of heart disease such as high blood pressure, high cholesterol and diabetes.\n" +
                "</p>" +
                "<p>Even a small amount of weight loss can be of benefit and reduce your risk of these diseases.\n" +
                "</p>" +
                "<li>Get a Good Nights Sleep\n" +
                "</li>" +
                "<p>A lack of good quality sleep can really harm your health. People who don’t get enough sleep have a higher risk of obesity, high blood pressure, heart attack, diabetes and depression.\n" +
                "</p>" +
                "<p>If you feel tired and want to keep sleeping when you wake up in the mornings, you are probably not getting enough sleep.\n" +
                "</p>" +
                "<p>Adults should aim for around 7 – 9 hours sleep each night, you should make sure you have a good routine in place and stick to it, make sure your room is dark and quiet to make sleeping easier. Getting enough sleep each night should be a priority.\n" +
                "</p>" +
                "<p>A Healthy diet and daily exercise help you sleep better at night.\n" +
                "</p>" +
                "<li>Get your health screened regularly\n" +
                "</li>" +
                "<p>Conditions such as high cholesterol and high blood pressure can really damage your heart, but there aren’t any symptoms so the only way you can know you have them is through testing. By getting regular health checks you can monitor your levels and stay in control. You can ask to be screened for Diabetes when you get a check up to ensure you get screened for;\n" +
                "</p>" +
                "<ul>" +
                "<li>Blood Pressure\n" +
                "</li>" +
                "<li>Cholesterol levels\n" +
                "</li>" +
                "<li>Blood glucose levels" +
                "</p>\n" +
                "</li> " +
                "</ul> " +
                "</ul>"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order here matters. The layout must be set before findViewById can return the list.
        // loadServices must run before the titles are copied and before any row can be tapped,
        // because both steps read the services field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_services);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(R.string.main_cvd);

        listView = findViewById(R.id.applicationListView);

        // Fills services; with it left out, the size() call in the loop below would hit a null
        // field.
        loadServices();

        //Create List
        ArrayList<String> tempList = new ArrayList<>();

        //Fill ListView ArrayList with the service titles
        for(int i=0; i < services.size(); i++){
            // Titles are copied by index in one pass, so tempList.get(i) and services.get(i)
            // always describe the same topic. With ten entries the list shows ten rows.
            tempList.add(services.get(i).first);
        }

        //Create ArrayAdapter attaching it to context and ListView/List
        ArrayAdapter<String> adapter= new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, tempList);

        // simple_list_item_1 draws each title as a single line of text. The adapter is given
        // tempList itself, so later changes to tempList would show only after a notify call.
        listView.setAdapter(adapter);

        // Asks the attached list to redraw from the adapter's current contents, which already hold
        // every title at this point.
        adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The row position indexes services directly. For example, tapping the fifth row
                // gives position 4 and sends "Hypertension" with its paragraph. The detail screen
                // receives them under the extra keys "title" and "details", so renaming either key
                // here changes what it must look up.
                Intent i = new Intent(getApplicationContext(), ServicesDetails.class);
                i.putExtra("title", services.get(position).first);
                i.putExtra("details", services.get(position).second);
                startActivity(i);
            }
        });
    }
}
