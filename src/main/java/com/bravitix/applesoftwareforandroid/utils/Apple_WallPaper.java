/*
 * Sets the device wallpaper from a drawable resource through a lazily created single instance.
 */
package com.bravitix.applesoftwareforandroid.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.util.Log;

import java.io.IOException;

public class Apple_WallPaper {

    public static Apple_WallPaper instance = null;

    synchronized public static Apple_WallPaper getInstance(Context context) {
        if(instance == null)
            instance = new Apple_WallPaper();
        return instance;
    }

    public void setWallPaper(int resId, Context context) {
        try {
            Log.e("tk","---context--"+context);
            // An IOException is caught and printed, so the method returns normally either way.
            WallpaperManager.getInstance(context).setResource(resId);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
