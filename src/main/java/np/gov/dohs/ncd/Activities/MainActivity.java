/*
 * Runs the home screen. On creation it reads a saved language code and applies it to the app's
 * resources. It then builds a toolbar, a navigation drawer and a ten-cell grid of topics. The
 * drawer menu and the grid open the same ten topic screens: the drawer picks the screen by menu
 * id, the grid by cell position. Applying a language goes through onConfigurationChanged, which
 * pushes the configuration into the base context's resources and calls initViews again, so every
 * visible string is re-read under the new locale. The options menu adds an about dialog.
 */
package np.gov.dohs.ncd.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Locale;

import np.gov.dohs.ncd.R;
import adapter.GridAdapter;
import model.GridItem;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Builds the grid's labels and icons in a fixed order. The click handler in initViews maps
     * positions 0 to 9 onto screens in this same order, so moving or inserting an entry here
     * changes which screen each cell opens. Labels are read from resources when this runs, so they
     * follow whatever locale was applied before it.
     */
    private ArrayList<GridItem> buildGridItems() {
        ArrayList<GridItem> gridItems = new ArrayList<>();
        gridItems.add(new GridItem(getResources().getString(R.string.main_ncd_infoo), R.drawable.ic_grid_home));
        gridItems.add(new GridItem(getResources().getString(R.string.main_diabetes), R.drawable.ic_grid_diabetes));
        gridItems.add(new GridItem(getResources().getString(R.string.main_cvd), R.drawable.ic_grid_cvd));
        gridItems.add(new GridItem(getResources().getString(R.string.main_cancer), R.drawable.ic_grid_cancer));
        gridItems.add(new GridItem(getResources().getString(R.string.main_copd), R.drawable.ic_grid_copd));
        gridItems.add(new GridItem(getResources().getString(R.string.main_healthy_eating), R.drawable.ic_grid_healthy_food));
        gridItems.add(new GridItem(getResources().getString(R.string.main_physical_activity), R.drawable.ic_grid_physical_activity));
        gridItems.add(new GridItem(getResources().getString(R.string.main_quit_smoking), R.drawable.ic_grid_quit_smoking));
        gridItems.add(new GridItem(getResources().getString(R.string.main_other_resources), R.drawable.ic_grid_other_resources));
        gridItems.add(new GridItem(getResources().getString(R.string.main_directors_message), R.drawable.ic_grid_directors_message));

        return gridItems;
    }

    /**
     * Takes a language code such as "en" and sets it as the locale of the resources'
     * configuration. It then pushes that configuration back with the current display metrics, so
     * later getString calls return text for that language. Finally it calls onConfigurationChanged
     * directly, which inflates and wires the whole layout again.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        onConfigurationChanged(conf);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each drawer item starts its topic screen with no intent flags, while the grid adds
        // NEW_TASK and CLEAR_TOP. An id not listed matches no case and only closes the drawer.
        switch (item.getItemId()){
            case R.id.nav_main_ncd_info:
                startActivity(new Intent(getApplicationContext(), MainNCDInfoActivity.class));
                break;
            case R.id.nav_main_diabees:
                startActivity(new Intent(getApplicationContext(), MainDiabetesActivity.class));
                break;
            case R.id.nav_main_cvd:
                startActivity(new Intent(getApplicationContext(), MainCVDActivity.class));
                break;
            case R.id.nav_main_cancer:
                startActivity(new Intent(getApplicationContext(), MainCancerActivity.class));
                break;
            case R.id.nav_main_copd:
                startActivity(new Intent(getApplicationContext(), MainCOPDActivity.class));
                break;
            case R.id.nav_main_healthy_eating:
                startActivity(new Intent(getApplicationContext(), MainHealthyEatingActivity.class));
                break;
            case R.id.nav_main_physical_activity:
                startActivity(new Intent(getApplicationContext(), MainPhysicalActivityActivity.class));
                break;
            case R.id.nav_main_quit_smoking:
                startActivity(new Intent(getApplicationContext(), MainQuitSmokingActivity.class));
                break;
            case R.id.nav_other_resources:
                startActivity(new Intent(getApplicationContext(), MainOtherResourcesActivity.class));
                break;
            case R.id.nav_directors_message:
                startActivity(new Intent(getApplicationContext(), MainDirectorsMeassageActivity.class));
                break;
        }
        // The drawer is closed after every selection, including unmatched ids. Returning false
        // tells the NavigationView not to show the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return false;
    }

    /**
     * Inflates the layout and wires the toolbar, drawer, navigation menu and grid from scratch. It
     * runs from onConfigurationChanged and from onCreate, and each run replaces the previous views
     * and their listeners.
     */
    public void initViews(){
        setContentView(R.layout.activity_main);
        setTitle(R.string.app_name);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle draws the drawer icon in the toolbar. syncState makes the icon match the
        // drawer's current open or closed state, and registering the toggle as the drawer listener
        // lets it follow the drawer as it moves.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.syncState();
        drawer.setDrawerListener(toggle);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        GridView gridView = findViewById(R.id.gridview);
        // The adapter gets the application context and a fresh list from buildGridItems, whose
        // order defines what each position means in the listener below.
        gridView.setAdapter(new GridAdapter(getApplicationContext(), buildGridItems()));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position is the index into buildGridItems' list. For example, tapping the fourth
                // cell gives position 3, the cancer entry, and opens MainCancerActivity. When the
                // target is already in the task, CLEAR_TOP finishes the activities above it
                // instead of stacking another screen on top.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getApplicationContext(), MainNCDInfoActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 1:
                        startActivity(new Intent(getApplicationContext(), MainDiabetesActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 2:
                        startActivity(new Intent(getApplicationContext(), MainCVDActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 3:
                        startActivity(new Intent(getApplicationContext(), MainCancerActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 4:
                        startActivity(new Intent(getApplicationContext(), MainCOPDActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 5:
                        startActivity(new Intent(getApplicationContext(), MainHealthyEatingActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 6:
                        startActivity(new Intent(getApplicationContext(), MainPhysicalActivityActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 7:
                        startActivity(new Intent(getApplicationContext(), MainQuitSmokingActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 8:
                        startActivity(new Intent(getApplicationContext(), MainOtherResourcesActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case 9:
                        startActivity(new Intent(getApplicationContext(), MainDirectorsMeassageActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and stops there. Only when the drawer is already closed
        // does it reach the default handling, which finishes this screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // Refresh the resource
        super.onConfigurationChanged(newConfig);
        // Applying the configuration to the base context's resources as well keeps them in step
        // with the locale set by setLocale before initViews re-reads strings.
        getBaseContext().getResources().updateConfiguration(newConfig,
                getBaseContext().getResources().getDisplayMetrics());

        // Normal refresh
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language code comes from the "locale" key of a private preferences file and defaults
        // to "en" when the key is absent. setLocale already runs initViews once through
        // onConfigurationChanged, and the next line runs it a second time.
        SharedPreferences spref =getSharedPreferences("np.gov.shris.sirahamunicipality.prefsfile", Context.MODE_PRIVATE);
        String lang = spref.getString("locale", "en");
        setLocale(lang);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_about) {
            // Only the about item gets extra handling: it shows a dialog with fixed app and
            // publisher text, using this activity as its context. Every id, about included, still
            // goes on to the superclass, and its result is what is returned.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("NCD APP");
            builder.setMessage("Non Communicable Disease App\nGovernment of Nepal\nCopyright © 2017. All Rights Reserved. " +
                    "\nMinistry of Health\nDepartment of Health Services\nPHC  Revitalization Division\nTeku, Kathmandu");
            builder.show();
        }

        return super.onOptionsItemSelected(item);
    }
}
