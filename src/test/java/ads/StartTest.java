/*
 * Launches whatever activity the manifest names as launcher and steps the main looper in exact
 * time. This proves the main screen opens 3500 ms after the posted ad initialisation completes,
 * and not a millisecond sooner.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app from its manifest, as a user does: README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheMainScreen3500msAfterAdsInitialise() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest must name AdsApplication as the application class.
        assertTrue(app instanceof AdsApplication);
        // The cache may hold an ad from an earlier test in the sandbox; clearing it lets the last
        // check prove that startup loaded one.
        ReflectionHelpers.setStaticField(AdManager.class, "interstitialAd", null);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolves the launcher class from the manifest's launch intent instead of naming it, so
        // the test follows the manifest.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Only create() is driven; everything after it comes from tasks posted to the main looper.
        Activity splash = Robolectric.buildActivity(launcher, launch).create().get();

        // Initialisation completes at 0 ms, so at 3499 ms the 3500 ms delay has not elapsed and
        // nothing has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3499));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // One more millisecond reaches 3500 ms exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The launcher finishes itself once the main screen is started.
        assertTrue(splash.isFinishing());
        // Startup also fetched an interstitial into the cache.
        assertNotNull(ReflectionHelpers.getStaticField(AdManager.class, "interstitialAd"));
    }
}
