/*
 * Carries one piece of deferred UI work for Apple_HomeActivity, chosen once at construction and
 * acting on the activity's public bannerAd and progressDialog fields.
 */
package app.callbacks;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_HomeActivity;

/**
 * Runnable for Apple_HomeActivity; mode 0 sizes and loads the bottom banner, every other value
 * dismisses the activity's progress dialog.
 */
public final class HomeBannerTask implements Runnable {
    public final int mode;
    public final Apple_HomeActivity activity;

    @Override
    public final void run() {
        // mode 0 loads the adaptive banner, any other mode dismisses the progress dialog
        switch (mode) {
            case 0:
                AdRequest adRequest = new AdRequest.Builder().build();
                AdSize adSize;
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // Width in density-independent pixels, truncated: a 1080-pixel-wide display at
                // density 2.75 gives 392.7, so 392.
                int adWidth = (int) (widthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                // Size is assigned before loadAd, since the banner needs a size before it can
                // load.
                activity.bannerAd.setAdSize(adSize);
                activity.bannerAd.loadAd(adRequest);
                return;

            default:
                // Any nonzero mode, negative ones included, lands here.
                activity.progressDialog.dismiss();
                return;
        }
    }

    public HomeBannerTask(final Apple_HomeActivity _activity, final int _flag) {
        mode = _flag;
        activity = _activity;
    }
}
