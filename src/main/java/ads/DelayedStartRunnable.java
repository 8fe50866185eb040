/*
 * Posted by InitListener once the ad SDK is ready: opens the stored intent, preloads a Google
 * interstitial and finishes the stored activity, in that order.
 */
package ads;

class DelayedStartRunnable implements Runnable {
    final InitListener initListener;

    DelayedStartRunnable(InitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public void run() {
        initListener.activity.startActivity(initListener.intent);
        AdManager.loadInterstitial(initListener.activity);
        initListener.activity.finish();
    }
}
