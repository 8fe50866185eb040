/*
 * Shows banner and interstitial ads through either IronSource or Google Mobile Ads. Each call
 * picks the network by checking whether the string resource network equals "ironsource", ignoring
 * case; any other value takes the Google path. initAds starts the Google SDK and hands off to
 * InitListener, which later opens the next screen and preloads an interstitial. On the Google
 * path, loadInterstitial caches one InterstitialAd in a static field. Both show methods consume
 * that ad, clear it once shown, and request a new one after dismissal or failure. On IronSource,
 * each show call loads a fresh interstitial behind a blocking progress dialog and shows it when
 * ready.
 */
package ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.topilya.rainbowwallpapers.hd.R;

public class AdManager {

    /**
     * The one cached Google interstitial; non-null means ready to show. loadInterstitial's
     * callback sets it. It is cleared when an ad shows, fails to show or fails to load, which lets
     * the next loadInterstitial request a new one.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Google banner view created by the latest showBanner call on the non-IronSource path.
     */
    private static AdView adView;

    /**
     * Starts the Google Mobile Ads SDK. When the SDK reports completion, InitListener waits 3.5
     * seconds on the main thread, starts intent, preloads an interstitial and finishes activity,
     * so the passed activity does not stay open.
     */
    public static void initAds(Activity activity, Intent intent) {
        MobileAds.initialize(activity, new InitListener(activity,intent));
    }


    /**
     * IronSource path: clears and hides the view with id linear, then creates a SMART-size banner,
     * adds it and loads it. The container becomes visible only when onBannerAdLoaded fires, so a
     * failed load leaves it hidden and empty. Other path: a fixed BANNER-size Google AdView is
     * added to bannerContainer and loaded. The layout must contain the view id the chosen path
     * looks up; otherwise findViewById returns null and the call throws.
     */
    public static void showBanner(Activity activity) {
        if (activity.getResources().getString(R.string.network).equalsIgnoreCase("ironsource")) {
            if (bannerLayout != null) {

                // Releases the banner from an earlier call before the shared static field is
                // pointed at a new one.
                IronSource.destroyBanner(bannerLayout);
                LinearLayout linear = activity.findViewById(R.id.linear);

                // Hidden while the new banner loads, so no empty strip shows in the meantime.
                linear.setVisibility(View.GONE);
                linear.removeAllViews();

                bannerLayout = IronSource.createBanner(activity, ISBannerSize.SMART);
                bannerLayout.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {
                        // Only a successful load reveals the container; every other banner
                        // callback here does nothing.
                        linear.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {

                    }

                    @Override
                    public void onBannerAdClicked() {

                    }

                    @Override
                    public void onBannerAdScreenPresented() {

                    }

                    @Override
                    public void onBannerAdScreenDismissed() {

                    }

                    @Override
                    public void onBannerAdLeftApplication() {

                    }
                });

                linear.addView(bannerLayout);
                IronSource.loadBanner(bannerLayout);
            } else {
                // First call with no earlier banner: the same setup as above, minus the destroy
                // step.
                LinearLayout linear = activity.findViewById(R.id.linear);
                linear.setVisibility(View.GONE);
                linear.removeAllViews();
                bannerLayout = IronSource.createBanner(activity, ISBannerSize.SMART);
                bannerLayout.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {
                        linear.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {

                    }

                    @Override
                    public void onBannerAdClicked() {

                    }

                    @Override
                    public void onBannerAdScreenPresented() {

                    }

                    @Override
                    public void onBannerAdScreenDismissed() {

                    }

                    @Override
                    public void onBannerAdLeftApplication() {
                    }
                });
                linear.addView(bannerLayout);
                IronSource.loadBanner(bannerLayout);
            }
        }else{
            // A new AdView is created and added to bannerContainer on every call to this branch.
            adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(activity.getResources().getString(R.string.bannerAdUnit_admob));
            RelativeLayout container = activity.findViewById(R.id.bannerContainer);
            container.addView(adView);
            AdRequest adRequest =
                    new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

    }

    /**
     * Current IronSource banner. It is static so that a later showBanner call, even from another
     * activity, can destroy it before creating the next one.
     */
    public static IronSourceBannerLayout bannerLayout = null;

    /**
     * Does nothing on IronSource, where the show methods load on demand. On Google it requests an
     * ad only when none is cached. The result arrives asynchronously, so a show call made before
     * onAdLoaded finds the field still null and skips the ad.
     */
    public static void loadInterstitial(Activity activity) {
        if(!activity.getResources().getString(R.string.network).equalsIgnoreCase("ironsource")){
            // While a request is in flight the field is still null, so a second call here starts
            // another request.
            if(interstitialAd == null) {
                AdRequest adRequest =
                        new AdRequest.Builder().build();

                InterstitialAd.load(activity, activity.getResources().getString(R.string.intersAdUnit_admob), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd vinterstitialAd) {

                                // Caches the ad for the next show call.
                                interstitialAd = vinterstitialAd;
                                Log.i("Mediation", "onAdLoaded");
                            }
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.i("Mediation", loadAdError.getMessage());
                                // Left null so that a later loadInterstitial call retries.
                                interstitialAd = null;
                            }
                        });
            }
        }
    }



    /**
     * Shows an interstitial, then opens the intent. The intent opens after the ad closes, or at
     * once when loading or showing fails, when no AdMob ad is cached, or when an exception is thrown.
     */
    public static void showInterstitial (Activity activity, Intent intent){

            try{
                if(activity.getResources().getString(R.string.network).equalsIgnoreCase("ironsource")) {

                        // A non-cancellable dialog blocks input while IronSource loads. It is
                        // dismissed on ready or on load failure, so the user never stays behind it
                        // once the load settles.
                        ProgressDialog dialog = new ProgressDialog(activity);
                        dialog.setMessage("Please wait");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        // Set before loadInterstitial so that the ready or failure callback for
                        // this load reaches this call's activity and intent.
                        IronSource.setInterstitialListener(new InterstitialListener() {
                            @Override
                            public void onInterstitialAdReady() {
                                dialog.dismiss();
                                // Shows as soon as the load completes; the intent then opens from
                                // onInterstitialAdClosed, or from onInterstitialAdShowFailed.
                                IronSource.showInterstitial();
                            }
                            @Override
                            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                                dialog.dismiss();
                                activity.startActivity(intent);
                            }
                            @Override
                            public void onInterstitialAdOpened() {
                            }
                            @Override
                            public void onInterstitialAdShowSucceeded() {
                            }
                            @Override
                            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                                activity.startActivity(intent);
                            }
                            @Override
                            public void onInterstitialAdClicked() {
                            }

                            @Override
                            public void onInterstitialAdClosed() {
                                activity.startActivity(intent);
                            }
                        });
                        IronSource.loadInterstitial();
                }else {
                    // The Google path only uses an ad already cached by loadInterstitial; nothing
                    // is loaded while the user waits.
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                        // On both dismissal and show failure, the callback opens the intent and
                        // requests the next ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                activity.startActivity(intent);
                                loadInterstitial(activity);
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                interstitialAd = null;
                                activity.startActivity(intent);
                                loadInterstitial(activity);
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the cache once the ad is displayed stops the same ad
                                // from being shown twice. It also keeps the loadInterstitial call
                                // in the dismiss handler from being skipped by its non-null check.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    } else {
                        // Nothing cached: the intent opens straight away and a load starts for
                        // next time.
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        activity.startActivity(intent);
                        loadInterstitial(activity);
                    }
                }
        }catch (Exception exception) {
            // An exception, for example from the resource lookup or from show, still leads to
            // opening the intent, so navigation goes on.
            exception.printStackTrace();
            activity.startActivity(intent);
        loadInterstitial(activity);
    }

    }

    /**
     * Same flow as showInterstitial, but it calls listener.onClosed instead of starting an intent,
     * so the caller decides what happens next. Unlike showInterstitial, the catch branch here
     * calls onClosed without requesting a new Google ad.
     */
    public static void showInterstitialWithCallback (Activity activity, OnClosedListener listener) {

        try{
            if(activity.getResources().getString(R.string.network).equalsIgnoreCase("ironsource")) {

                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage("Please wait");
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        dialog.dismiss();
                        IronSource.showInterstitial();
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        // Dismissing before onClosed keeps the dialog from staying over whatever
                        // the listener opens.
                        dialog.dismiss();
                        listener.onClosed();
                    }

                    @Override
                    public void onInterstitialAdOpened() {
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        listener.onClosed();
                    }

                    @Override
                    public void onInterstitialAdClicked() {
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        listener.onClosed();
                    }
                });
                IronSource.loadInterstitial();
            }else {
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            listener.onClosed();
                            // Requests the next ad only after the cache was cleared in
                            // onAdShowedFullScreenContent, so the null check in loadInterstitial
                            // lets it through.
                            loadInterstitial(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("TAG", "The ad failed to show.");
                            interstitialAd = null;
                            listener.onClosed();
                            loadInterstitial(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            interstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    listener.onClosed();
                    loadInterstitial(activity);
                }
            }
        }catch (Exception exception) {
            exception.printStackTrace();
            listener.onClosed();
        }

    }


    /**
     * Callback for showInterstitialWithCallback. onClosed runs when the ad closes, when loading or
     * showing fails, when no Google ad is cached, or when an exception is caught.
     */
    public interface OnClosedListener {
        void onClosed();
    }

}
