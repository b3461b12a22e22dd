/*
 * Checks SplashActivity's delayed hand-off to MainActivity by moving the main looper's paused
 * clock by hand. The launch must come at exactly 2000 ms, be cancelled by back, and happen only
 * once after the splash is recreated.
 */
package np.gov.dohs.ncd.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensMainActivityAfterTwoSecondsAndFinishes() {
        // create() leaves the clock where onCreate posted the launch; setup() moves it on.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // 1999 ms stops one millisecond short of the launch. The extra 1 ms below then shows the
        // delay is exactly 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashCancelsTheLaunch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back pressed before the delay runs out must drop the pending launch, so even after the
        // full 2000 ms nothing has started.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void recreatingTheSplashLaunchesMainActivityOnce() {
        // recreate() destroys the first instance and builds a new one, so two launches could be
        // pending.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second read of null shows that only one launch was queued across both instances.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
