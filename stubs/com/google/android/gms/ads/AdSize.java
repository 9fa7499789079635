package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's banner size, in dp.
 */
public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int _width, int _height) {
        width = _width;
        height = _height;
    }

    /** The given width with a banner height: 50 dp, or 90 dp from tablet widths (728 dp) up. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context _context, int _width) {
        // Heights are fixed here; AdMob derives them from the device.
        return new AdSize(_width, _width >= 728 ? 90 : 50);
    }
}
