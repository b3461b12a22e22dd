/*
 * Follows the app's real entry path rather than naming classes. The package manager's launch
 * intent picks the splash, and two seconds of looper time let the splash start its next screen.
 * The intent it started then picks the home screen. The home title is printed first, then each
 * grid label indented on its own line.
 */
package np.gov.dohs.ncd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, which stands in for the phone, as a launcher does, and prints
 * the screen that follows the splash. Run by the README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent is null if the manifest declares no launcher activity, and the next line then
        // throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // 2000 ms matches the splash delay that SplashActivityTest pins down. Any less would leave
        // next null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println(home.getTitle());
        GridView grid = home.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // A null convertView builds a fresh cell for each position, so labels are read without
            // laying out the grid.
            TextView label = grid.getAdapter().getView(i, null, grid).findViewById(R.id.grid_item_label);
            System.out.println("  " + label.getText());
        }
    }
}
