/* Stand-in for IronSource's mediation SDK, an ad service that is not rebuilt here. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.ironsource.mediationsdk.sdk.BannerListener;

/** Shows nothing until it has loaded, then a plain blue bar of its size. */
public class IronSourceBannerLayout extends View {

    private final ISBannerSize size;
    private BannerListener listener;
    boolean destroyed;
    private boolean loaded;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    void onLoaded() {
        if (destroyed) {
            return;
        }
        loaded = true;
        setBackgroundColor(Color.BLUE);
        requestLayout();
        if (listener != null) {
            listener.onBannerAdLoaded();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(loaded ? MeasureSpec.getSize(widthMeasureSpec) : 0,
                loaded ? Math.round(size.height * getResources().getDisplayMetrics().density) : 0);
    }
}
