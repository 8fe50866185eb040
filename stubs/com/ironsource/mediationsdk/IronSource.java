/* Stand-in for IronSource's mediation SDK, an ad service that is not rebuilt here. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {

    private static InterstitialListener interstitialListener;

    private IronSource() {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** Reports the banner loaded later on the main looper, unless it is destroyed first. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        later(banner::onLoaded);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    /** The one listener of every interstitial; each call replaces the last. */
    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        // Always reports ready; the SDK can call onInterstitialAdLoadFailed instead.
        later(() -> interstitialListener.onInterstitialAdReady());
    }

    /** There is nothing to display: the ad reports opened, shown, then closed. */
    public static void showInterstitial() {
        // Always succeeds, even with no ad loaded; the SDK reports onInterstitialAdShowFailed when
        // none is ready.
        later(() -> {
            InterstitialListener listener = interstitialListener;
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }

    private static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
