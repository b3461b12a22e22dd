/*
 * Shows the physical activity guide by loading a bundled HTML page from the app's assets into a
 * WebView, under a toolbar whose Up arrow acts as Back.
 */
package np.gov.dohs.ncd.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import np.gov.dohs.ncd.R;

public class MainPhysicalActivityActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Bound in onCreate to the webView view of the activity_main_physical_activity layout.
     */
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout is also used by MainQuitSmokingActivity; it only has to provide the
        // toolbar and webView ids.
        setContentView(R.layout.activity_main_physical_activity);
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

        setTitle(R.string.main_physical_activity);

        webView = findViewById(R.id.webView);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.loadUrl("file:///android_asset/physical-activity.html");

    }
}
