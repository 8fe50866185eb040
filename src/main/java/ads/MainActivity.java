/*
 * Sets the activity_main layout, then has AdManager add a banner to it, so the layout must come
 * first.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import com.topilya.rainbowwallpapers.hd.R;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdManager.showBanner(this);
    }
}
