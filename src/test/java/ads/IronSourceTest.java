/*
 * Runs AdManager's IronSource path through a MainActivity subclass whose resources answer
 * IronSource for the network string. The ad SDK here delivers loads and shows as main-looper tasks
 * and keeps one static interstitial listener. failShow reaches that listener through reflection to
 * fire a failed show directly. The tests cover the single banner kept in the linear container, the
 * non-cancelable dialog shown before an interstitial, and that both a closed show and a failed
 * show move on to the intent or callback.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.topilya.rainbowwallpapers.hd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The IronSource branch, on a main screen whose network value is "IronSource". */
@RunWith(RobolectricTestRunner.class)
public class IronSourceTest {

    /**
     * Built by Robolectric like any activity, so its onCreate already takes the IronSource branch
     * of showBanner.
     */
    public static class IronSourceActivity extends MainActivity {
        private Resources resources;

        @Override
        public Resources getResources() {
            // Built once and kept, so every lookup sees the same overriding Resources.
            if (resources == null) {
                resources = new Resources(getClassLoader()) {
                    @Override
                    public String getString(int id) {
                        // Only the network id is answered here; every other id falls through to
                        // the normal lookup.
                        return id == R.string.network ? "IronSource" : super.getString(id);
                    }
                };
                // Sharing the real implementation makes all other strings, layouts and ids resolve
                // as the app's own.
                resources.setImpl(super.getResources().getImpl());
            }
            return resources;
        }
    }

    private IronSourceActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(IronSourceActivity.class).setup().get();
    }

    @Test
    public void showBannerKeepsOneBannerAndShowsItOnceLoaded() {
        LinearLayout linear = activity.findViewById(R.id.linear);
        // The banner left by onCreate's showBanner call.
        IronSourceBannerLayout first = AdManager.bannerLayout;
        AdManager.showBanner(activity);
        // A new call destroys the previous banner, so that banner's queued load never reports.
        assertTrue(first.isDestroyed());
        // The container stays hidden until the new banner reports loaded.
        assertEquals(View.GONE, linear.getVisibility());
        // Exactly one child, the new banner, instead of one per call.
        assertEquals(1, linear.getChildCount());
        assertSame(AdManager.bannerLayout, linear.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        // Once the posted load runs, the container is shown.
        assertEquals(View.VISIBLE, linear.getVisibility());
    }

    @Test
    public void showInterstitialWaitsBehindADialogThenOpensTheIntentWhenTheAdCloses() {
        AdManager.showInterstitial(activity, new Intent("next"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The user cannot dismiss the dialog, so the flow waits on the ad.
        assertFalse(shadowOf(dialog).isCancelable());
        // Runs tasks one at a time, so the state right after the dialog closes can be checked
        // before the ad's show tasks run.
        while (dialog.isShowing()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Closing the dialog does not open the intent; only the shown ad's close does.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("next", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void showInterstitialWithCallbackEndsInOnClosed() {
        boolean[] closed = {false};
        AdManager.showInterstitialWithCallback(activity, () -> closed[0] = true);
        // onClosed is not run at once; it waits for the ad's close on the looper.
        assertFalse(closed[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed[0]);
    }

    @Test
    public void aShowThatFailsStillMovesOn() {
        boolean[] closed = {false};
        AdManager.showInterstitial(activity, new Intent("next"));
        // Fires the failure before any queued task runs, so the listener must already be set by
        // the time showInterstitial returns.
        failShow();
        assertEquals("next", shadowOf(activity).getNextStartedActivity().getAction());
        // The same failure path must also end the callback variant.
        AdManager.showInterstitialWithCallback(activity, () -> closed[0] = true);
        failShow();
        assertTrue(closed[0]);
    }

    private static void failShow() {
        // The SDK keeps a single listener, the one AdManager installed last.
        InterstitialListener listener = ReflectionHelpers.getStaticField(IronSource.class, "interstitialListener");
        listener.onInterstitialAdShowFailed(new IronSourceError());
    }
}
