/*
 * Shows the cancer topic as a screen built from the shared blank layout, with a toolbar titled
 * from the main_cancer string and an up arrow that behaves like back.
 */
package np.gov.dohs.ncd.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import np.gov.dohs.ncd.R;

public class MainCancerActivity extends AppCompatActivity  {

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
        // The up arrow is enabled only when an action bar is present; setTitle below runs in
        // either case.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(R.string.main_cancer);
    }
}
