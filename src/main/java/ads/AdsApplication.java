/*
 * An Application subclass that records the first instance in a static field. It starts the Google
 * Mobile Ads SDK during process creation with an empty completion callback, so startup begins
 * before any activity runs.
 */
package ads;

import base.BaseApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdsApplication extends BaseApplication {

    private static AdsApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
    }
}
