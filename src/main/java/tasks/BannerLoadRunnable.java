/*
 * Sizes and loads an anchored adaptive banner for the activity passed as owner, picking that
 * activity's bannerAd field by kind. The owner must be both the class named by kind and an
 * Activity, or a cast fails.
 */
package tasks;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_Home_Activity;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_WallpapersetActivity;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_wallpaper;

/**
 * Loads the adaptive banner into the owner's bannerAd; kind 9 is Apple_Home_Activity, 10
 * Apple_WallpapersetActivity, any other Apple_wallpaper.
 */
public final class BannerLoadRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    @Override
    public final void run() {
        AdView bannerAd;
        switch (kind) {
            case 9:
                bannerAd = ((Apple_Home_Activity) owner).bannerAd;
                break;

            case 10:
                bannerAd = ((Apple_WallpapersetActivity) owner).bannerAd;
                break;

            default:
                bannerAd = ((Apple_wallpaper) owner).bannerAd;
        }
        Activity activity = (Activity) owner;
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Adaptive banners take their width in dp.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        // The size is set before loadAd, since an AdView needs its size before it loads a request.
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        bannerAd.loadAd(new AdRequest.Builder().build());
    }

    public BannerLoadRunnable(final Object _owner, final int _flag) {
        kind = _flag;
        owner = _owner;
    }
}
