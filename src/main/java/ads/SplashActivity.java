/*
 * Shows no layout of its own: onCreate hands AdManager this activity and an intent for
 * MainActivity to open later.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: once ads have initialised, AdManager opens the main screen and finishes this one.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.initAds(this, new Intent(this, MainActivity.class));
    }
}
