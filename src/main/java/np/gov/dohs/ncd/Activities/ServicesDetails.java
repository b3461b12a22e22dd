/*
 * Renders one topic chosen on a list screen. It reads the "title" and "details" extras, shows the
 * title in the toolbar, and wraps both in a small HTML page shown in a WebView.
 * MainDiabetesActivity and MainHealthyEatingActivity both start it this way.
 */
package np.gov.dohs.ncd.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import np.gov.dohs.ncd.R;

public class ServicesDetails extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_details);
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

        webView = findViewById(R.id.webView);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Get the intent used to start this activity
        Bundle extras = getIntent().getExtras();
        // When the activity is opened without extras, the title is never set and the WebView stays
        // blank.
        if (extras != null) {

            String title = extras.getString("title");
            // details is an HTML fragment and is inserted as markup, so its own lists and images
            // render rather than showing as text.
            String details = extras.getString("details");

            // The same title string is used both in the toolbar and as the page heading.
            setTitle(title);

            String html = "<html>" +
                    "<head><link rel=\"stylesheet\" href=\"bootstrap/css/bootstrap.min.css\" />" +
                    "</head>" +
                    "<body>" +
                    "<h2>" + title + "</h2>" + "<p>" + details + "</p>" +
                    "</body>" +
                    "</html>";

            webView.loadDataWithBaseURL("file:///android_asset/"
                    , html, "text/html", "utf-8", null);
        }

    }
}
