/*
 * Completion callback for MobileAds.initialize. It carries the activity and intent passed to
 * AdManager.initAds and schedules DelayedStartRunnable once SDK startup completes.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class InitListener implements OnInitializationCompleteListener {
    final Activity activity;
    final Intent intent;

    InitListener(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The 3500 ms delay keeps the current screen up for 3.5 seconds after the SDK is ready.
        // Posting to the main looper keeps startActivity and finish on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedStartRunnable(this), 3500);
    }
}
