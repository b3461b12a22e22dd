/*
 * Shows the quit-smoking guide by loading a bundled HTML page from the app's assets into a
 * WebView, under a toolbar whose Up arrow acts as Back. It reuses the physical-activity layout,
 * which supplies the toolbar and webView.
 */
package np.gov.dohs.ncd.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import np.gov.dohs.ncd.R;

public class MainQuitSmokingActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Bound in onCreate to the webView view of the shared layout.
     */
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        setTitle(R.string.main_quit_smoking);

        webView = findViewById(R.id.webView);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // DOM storage is switched on so scripts in the page can use web storage such as
        // localStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // The page must be packaged in the assets folder as quit-smoking.html, and its relative
        // references resolve against that folder.
        webView.loadUrl("file:///android_asset/quit-smoking.html");

    }
}
