/*
 * Drives MainActivity in Robolectric to check the home grid, the navigation drawer, back handling,
 * the About dialog and the stored-language choice. The four arrays share one index: position i of
 * LABELS, ICONS, DRAWER_ITEMS and SCREENS all describe the same topic, so reordering one without
 * the others breaks every loop. Each test calls start() first, and the helpers read the activity
 * and drawer it stores in the fields.
 */
package np.gov.dohs.ncd.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import np.gov.dohs.ncd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The same labels are checked against both grid tiles and drawer titles, so the two must stay
     * worded alike.
     */
    private static final int[] LABELS = {R.string.main_ncd_infoo, R.string.main_diabetes,
            R.string.main_cvd, R.string.main_cancer, R.string.main_copd, R.string.main_healthy_eating,
            R.string.main_physical_activity, R.string.main_quit_smoking,
            R.string.main_other_resources, R.string.main_directors_message};

    private static final int[] ICONS = {R.drawable.ic_grid_home, R.drawable.ic_grid_diabetes,
            R.drawable.ic_grid_cvd, R.drawable.ic_grid_cancer, R.drawable.ic_grid_copd,
            R.drawable.ic_grid_healthy_food, R.drawable.ic_grid_physical_activity,
            R.drawable.ic_grid_quit_smoking, R.drawable.ic_grid_other_resources,
            R.drawable.ic_grid_directors_message};

    private static final int[] DRAWER_ITEMS = {R.id.nav_main_ncd_info, R.id.nav_main_diabees,
            R.id.nav_main_cvd, R.id.nav_main_cancer, R.id.nav_main_copd,
            R.id.nav_main_healthy_eating, R.id.nav_main_physical_activity,
            R.id.nav_main_quit_smoking, R.id.nav_other_resources, R.id.nav_directors_message};

    private static final Class<?>[] SCREENS = {MainNCDInfoActivity.class,
            MainDiabetesActivity.class, MainCVDActivity.class, MainCancerActivity.class,
            MainCOPDActivity.class, MainHealthyEatingActivity.class,
            MainPhysicalActivityActivity.class, MainQuitSmokingActivity.class,
            MainOtherResourcesActivity.class, MainDirectorsMeassageActivity.class};

    private MainActivity activity;

    private DrawerLayout drawer;

    /**
     * setup() runs create, start and resume and makes the views visible, so the grid and drawer
     * exist once it returns. Calling it again replaces both fields, as the language test does.
     */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /**
     * Takes the oldest started intent not yet read, so each call uses up one launch. If no screen
     * was started since the last call, the intent is null and the chained calls throw.
     */
    private String startedScreen() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Lets the drawer's slide run to its end, as draw passes would on a phone. */
    private void settleDrawer() {
        // 100 steps of 16 ms move the paused looper on by 1.6 s. The computeScroll after each step
        // moves the drawer's scroller one frame further.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void gridShowsTheTenTopicsAndEachTileOpensItsScreen() {
        start();
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(10, grid.getAdapter().getCount());
        // Each cell is built with a null convertView, so it is freshly inflated. The click passes
        // i as both position and id, matching getItemId.
        for (int i = 0; i < 10; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(activity.getString(LABELS[i]),
                    ((TextView) cell.findViewById(R.id.grid_item_label)).getText().toString());
            // The icon is checked by the resource id the drawable was created from, not by
            // comparing images.
            assertEquals(ICONS[i], shadowOf(
                    ((ImageView) cell.findViewById(R.id.grid_item_icon)).getDrawable()).getCreatedFromResId());
            grid.performItemClick(cell, i, i);
            assertEquals(SCREENS[i].getName(), startedScreen());
        }
    }

    @Test
    public void drawerButtonOpensTheDrawerWhoseTenItemsOpenTheirScreensAndCloseIt() {
        start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button is found by type, not by id, so any other ImageButton in
        // the toolbar would be clicked too.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertEquals(10, menu.size());
        for (int i = 0; i < 10; i++) {
            assertEquals(DRAWER_ITEMS[i], menu.getItem(i).getItemId());
            assertEquals(activity.getString(LABELS[i]), menu.getItem(i).getTitle().toString());
            // Opening without animation makes the drawer open at once, so each item starts from an
            // open drawer and settleDrawer only has to wait out the closing slide.
            drawer.openDrawer(GravityCompat.START, false);
            // Runs the item's selection handling as a tap would, with no extra flags.
            menu.performIdentifierAction(DRAWER_ITEMS[i], 0);
            assertEquals(SCREENS[i].getName(), startedScreen());
            settleDrawer();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void backClosesAnOpenDrawerElseLeaves() {
        start();
        drawer.openDrawer(GravityCompat.START, false);
        // The first back must only close the drawer and leave the activity running. Only the
        // second back, with the drawer shut, is expected to finish it.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheAppDialog() {
        start();
        shadowOf(activity).clickMenuItem(R.id.action_about);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title view is looked up by the appcompat library's id, which is where that library's
        // alert dialog puts its title.
        assertEquals("NCD APP", ((TextView) dialog.findViewById(
                android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Non Communicable Disease App\nGovernment of Nepal\nCopyright © 2017. All Rights Reserved. "
                        + "\nMinistry of Health\nDepartment of Health Services\nPHC  Revitalization Division\nTeku, Kathmandu",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    @Config(qualifiers = "fr")
    public void homeScreenTakesTheStoredLanguageElseEnglish() {
        start();
        assertEquals("en", activity.getResources().getConfiguration().locale.getLanguage());

        // commit() writes at once, so the activity built next reads the stored "ne" under the key
        // "locale".
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("np.gov.shris.sirahamunicipality.prefsfile", Context.MODE_PRIVATE)
                .edit().putString("locale", "ne").commit();
        start();
        assertEquals("ne", activity.getResources().getConfiguration().locale.getLanguage());
    }
}
