/*
 * Shows the splash layout for two seconds, then opens MainActivity and finishes itself. The launch
 * is a Runnable posted to a Handler on the main thread. Pressing Back or destroying the activity
 * removes that pending Runnable, so MainActivity is not opened after the splash has gone.
 */
package np.gov.dohs.ncd.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import np.gov.dohs.ncd.R;

public class SplashActivity extends Activity {

    /**
     * Delay before the launch runs: 2000 milliseconds, which is two seconds.
     */
    private final int delayMillis = 2000;

    /**
     * Created in onCreate on the main thread, so the posted Runnable also runs there.
     */
    private Handler handler;

    private Runnable launchRunnable;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back finishes the splash, and removing the pending launch stops MainActivity from
        // opening anyway once the two seconds are up.
        handler.removeCallbacks(launchRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        handler = new Handler();

        launchRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                // CLEAR_TOP removes any activities above an existing MainActivity in the task, and
                // the finish() call below keeps the splash off the back stack so Back from
                // MainActivity does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }
        };

        handler.postDelayed(launchRunnable, delayMillis);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recreated splash (after a rotation) posts its own launch, so this one's is removed.
        handler.removeCallbacks(launchRunnable);
    }
}
