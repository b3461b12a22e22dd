/*
 * Sets up a screen from the activity_blank_activity layout with only a toolbar. The toolbar
 * becomes the action bar and shows the main_directors_message title, and its Up arrow calls
 * onBackPressed to leave the screen.
 */
package np.gov.dohs.ncd.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import np.gov.dohs.ncd.R;

public class MainDirectorsMeassageActivity extends AppCompatActivity {
    /**
     * Returning true marks Up as handled after it has been turned into a Back press.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_activity);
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

        setTitle(R.string.main_directors_message);

    }
}
