package com.bravitix.applesoftwareforandroid;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Records the wallpaper resource set; listed in robolectric.properties for every test and the start. Robolectric
 * 4.18.1's own WallpaperManager shadow names an API 36 class and cannot load on SDK 35.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    /**
     * Last resource id passed to setResource; it is static, so it carries over between tests until
     * a test resets it.
     */
    public static int resId;

    @Implementation
    protected int setResource(int resid, int which) {
        resId = resid;
        return 1;
    }
}
