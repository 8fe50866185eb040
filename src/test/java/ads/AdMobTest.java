/*
 * Drives AdManager's AdMob path on a real MainActivity, using an ad SDK that delivers loads, shows
 * and dismissals as tasks on the main looper. Each test calls AdManager and checks the state
 * before idling, then idles and checks again. This tests the order of the synchronous steps
 * against the posted ones.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.topilya.rainbowwallpapers.hd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The shipped network value, which selects AdMob. */
@RunWith(RobolectricTestRunner.class)
public class AdMobTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs onCreate, so one banner is already in the container before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cache is static and outlives each test in the sandbox, so every test is started with
        // no interstitial.
        ReflectionHelpers.setStaticField(AdManager.class, "interstitialAd", null);
    }

    /**
     * Reads AdManager's private static cache through reflection.
     */
    private static InterstitialAd cached() {
        return ReflectionHelpers.getStaticField(AdManager.class, "interstitialAd");
    }

    /**
     * Runs the due tasks on the main looper, including the ones those tasks post, so a load
     * followed by a reload settles in one call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next started activity, so each intent is seen only once; gives its action, or null
     * when nothing was started.
     */
    private String opened() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getAction();
    }

    @Test
    public void showBannerAddsALoadedBannerEachCall() {
        ViewGroup container = activity.findViewById(R.id.bannerContainer);
        AdManager.showBanner(activity);
        // Two children: the banner from onCreate at index 0, and this call's banner at index 1.
        assertEquals(2, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(1);
        assertSame(AdSize.BANNER, banner.getAdSize());
        assertEquals(activity.getString(R.string.bannerAdUnit_admob), banner.getAdUnitId());
        // The banner gets its background only when its posted load runs.
        idle();
        assertNotNull(banner.getBackground());
    }

    @Test
    public void loadInterstitialRequestsOnlyWhileNoneIsCached() {
        // The load result arrives only on idle, so the cache is read after it.
        AdManager.loadInterstitial(activity);
        idle();
        InterstitialAd first = cached();
        assertEquals(activity.getString(R.string.intersAdUnit_admob), first.getAdUnitId());
        // With an ad already cached, this call must not replace it.
        AdManager.loadInterstitial(activity);
        idle();
        assertSame(first, cached());
    }

    @Test
    public void showInterstitialOpensTheIntentAfterTheAd() {
        // With nothing cached, the intent opens at once without waiting for an ad, and a load is
        // queued.
        AdManager.showInterstitial(activity, new Intent("first"));
        assertEquals("first", opened());
        idle();
        InterstitialAd shown = cached();
        // With an ad cached, nothing opens until the posted dismissal runs.
        AdManager.showInterstitial(activity, new Intent("second"));
        assertNull(opened());
        idle();
        assertEquals("second", opened());
        // Idling past the dismissal also loaded a fresh ad into the cache.
        assertNotSame(shown, cached());
        assertNotNull(cached());
    }

    @Test
    public void showInterstitialWithCallbackEndsInOnClosed() {
        int[] closed = {0};
        // With nothing cached, onClosed runs synchronously, so the count is 1 before any idling.
        AdManager.showInterstitialWithCallback(activity, () -> closed[0]++);
        assertEquals(1, closed[0]);
        idle();
        // Now an ad is cached, so the callback waits for its dismissal, taking the count from 1 to
        // 2 only after idle.
        AdManager.showInterstitialWithCallback(activity, () -> closed[0]++);
        assertEquals(1, closed[0]);
        idle();
        assertEquals(2, closed[0]);
    }
}
