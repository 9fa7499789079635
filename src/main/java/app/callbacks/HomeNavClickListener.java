/*
 * Handles navigation clicks on Apple_HomeActivity, each opening a screen chosen by mode: 0 opens
 * Apple_WallpapersetActivity, 1 opens Apple_wallpaper and any other value opens app_preview. Every
 * click first increments the static Admob_LoadAds.count. Once count reaches limit and an
 * interstitial is loaded, the ad is shown instead, and AdFullScreenCallback opens the same screen
 * after dismissal, with its kind matching the branch taken here.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.bravitix.applesoftwareforandroid.ui.activities.Apple_HomeActivity;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_WallpapersetActivity;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_wallpaper;
import com.bravitix.applesoftwareforandroid.ui.activities.app_preview;
import com.bravitix.applesoftwareforandroid.utils.Admob_LoadAds;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int mode;
    public final Apple_HomeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Example with a limit of 3: counts 1 and 2 navigate directly, and the third click
                // shows an ad if one is loaded.
                Admob_LoadAds.count = Admob_LoadAds.count + 1;
                if (Admob_LoadAds.count >= Admob_LoadAds.limit) {
                    if (Admob_LoadAds.getInstance(activity).isInterstitalLoaded()) {
                        Admob_LoadAds.getInstance(activity).showInterstitial();
                        // Kind 0 maps back to Apple_WallpapersetActivity in the callback; the
                        // owner must be this listener because the callback reads its activity
                        // field.
                        Admob_LoadAds.getInstance(activity).getmInterstitialAd().setFullScreenContentCallback(new AdFullScreenCallback(this, 0));
                        return;
                    } else {
                        // With no loaded ad, a new one is requested and the user is not held back;
                        // count keeps its value, so every following click retries until an ad
                        // shows.
                        Admob_LoadAds.getInstance(activity).load_interstital();
                        activity.startActivity(new Intent(activity, Apple_WallpapersetActivity.class));
                        return;
                    }
                } else {
                    activity.startActivity(new Intent(activity, Apple_WallpapersetActivity.class));
                    return;
                }

            case 1:
                Admob_LoadAds.count = Admob_LoadAds.count + 1;
                if (Admob_LoadAds.count >= Admob_LoadAds.limit) {
                    if (Admob_LoadAds.getInstance(activity).isInterstitalLoaded()) {
                        Admob_LoadAds.getInstance(activity).showInterstitial();
                        // Kind 1 makes the dismissal open Apple_wallpaper.
                        Admob_LoadAds.getInstance(activity).getmInterstitialAd().setFullScreenContentCallback(new AdFullScreenCallback(this, 1));
                        return;
                    } else {
                        Admob_LoadAds.getInstance(activity).load_interstital();
                        activity.startActivity(new Intent(activity, Apple_wallpaper.class));
                        return;
                    }
                } else {
                    activity.startActivity(new Intent(activity, Apple_wallpaper.class));
                    return;
                }

            default:
                Admob_LoadAds.count = Admob_LoadAds.count + 1;
                if (Admob_LoadAds.count >= Admob_LoadAds.limit) {
                    if (Admob_LoadAds.getInstance(activity).isInterstitalLoaded()) {
                        Admob_LoadAds.getInstance(activity).showInterstitial();
                        // All modes other than 0 and 1 use kind 2, so they share the app_preview
                        // destination after the ad.
                        Admob_LoadAds.getInstance(activity).getmInterstitialAd().setFullScreenContentCallback(new AdFullScreenCallback(this, 2));
                        return;
                    } else {
                        Admob_LoadAds.getInstance(activity).load_interstital();
                        activity.startActivity(new Intent(activity, app_preview.class));
                        return;
                    }
                } else {
                    activity.startActivity(new Intent(activity, app_preview.class));
                    return;
                }
        }
    }

    public HomeNavClickListener(final Apple_HomeActivity _activity, final int _flag) {
        mode = _flag;
        activity = _activity;
    }
}
