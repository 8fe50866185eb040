/* Stand-in for Google's Mobile Ads SDK, an ad service that is not rebuilt here. */
package com.google.android.gms.ads;

public final class AdSize {

    /** 320 by 50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
