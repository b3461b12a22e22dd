/*
 * Shows one static page about non-communicable diseases in a WebView, under a toolbar whose Up
 * button returns to the previous screen. The whole page is a single HTML string built in onCreate
 * and loaded directly, so no asset files or network requests are involved.
 */
package np.gov.dohs.ncd.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import np.gov.dohs.ncd.R;

public class MainNCDInfoActivity extends AppCompatActivity {

    /**
     * Turns the toolbar Up arrow into a Back press and reports it as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Bound in onCreate to the webView view of the activity_main_introduction layout.
     */
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_introduction);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the action bar before getSupportActionBar below can return it.
        setSupportActionBar(toolbar);

        // Get the support action bar
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();

        // Enable the Up button
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        setTitle(R.string.main_ncd_infoo);

        webView = findViewById(R.id.webView);
        // Enables pinch and on-screen zoom so the long page of text can be enlarged.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // loadDataWithBaseURL takes the markup as-is, unlike loadData, which expects URL-escaped
        // content, and "utf-8" lets the curly quotes and dashes in the text show correctly. The
        // base URL is null because the page has no relative links or images to resolve.
        webView.loadDataWithBaseURL(null,"<html>" +
                "<head>" +
                "</head>" +
                "<body>" +

                "<h2>WHAT IS NCD?</h2><p>Non communicable diseases (NCD) are not passed from person to person. They are typically of a long duration and progress slowly. The most common NCDs include cardiovascular diseases (such as heart attacks and stroke), cancers, chronic respiratory diseases (such as chronic obstructive pulmonary disease and asthma), and diabetes. NCDs share several common, modifiable risk factors – tobacco use, harmful alcohol use, physical inactivity, and unhealthy diet. Mitigating the effects of these common risk factors is critical to combatting NCDs worldwide.</p><br />" +
                "<h2>QUICK FACTS ABOUT NCD </h2>" +
                "<ul>\n" +
                "  <li>NCDs are the leading cause of death worldwide. The World Health Organization (WHO) estimates that NCDs account for 60% (more than 35 million) deaths annually.</li>\n" +
                "  <li>Roughly 80% of NCD related deaths occur in low- and middle-income countries, where fragile health systems often struggle to meet the population’s most basic health needs.</li>\n" +
                "  <li>WHO estimates that 48% of NCD deaths in low- and middle-income countries occur before 70 years of age, compared with 26% in high-income countries.</li>\n" +
                "  <li>In 2012, all United Nations member countries committed to achieving a 25% reduction in premature mortality from NCDs by 2025 (the 25 x 25 target).</li>\n" +
                "</ul>" +
                "<br /><h2>RISK FACTORS</h2>" +
                "<ul>\n" +
                "  <li>Tobacco use – Smoking puts you at higher risk</li>\n" +
                "  <li>Physical Inactivity – Lack of exercise</li>\n" +
                "  <li>Unhealthy diet – high in salt, sugar, fat and processed foods</li>\n" +
                "  <li>Alcohol – drinking too much puts you at higher risk</li>\n" +
                "</ul>"+
                "<p>These unhealthy lifestyle habits lead to four key changes in your body that increase your risk of NCDs, these are known as ‘intermediate risk factors’ and include: </p>" +
                "<ul>\n" +
                "  <li>Raised blood pressure</li>\n" +
                "  <li>Being overweight or obese</li>\n" +
                "  <li>High blood sugar levels (Hyperglycemia)</li>\n" +
                "  <li>High blood cholesterol/levels of fat in blood (Hyperlipidemia)</li>\n" +
                "</ul>" +
                "</body>" +
                "</html>"
        , "text/html", "utf-8", null);

    }
}
