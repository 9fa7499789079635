/*
 * Carries one piece of deferred UI work for app_preview, fixed at construction and acting on its
 * public adView and progressDialog fields.
 */
package app.callbacks;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.bravitix.applesoftwareforandroid.ui.activities.app_preview;

/**
 * Runnable for app_preview; mode 0 loads the adaptive banner, every other value dismisses the
 * activity's progress dialog.
 */
public final class PreviewBannerTask implements Runnable {
    public final int mode;
    public final app_preview activity;

    @Override
    public final void run() {
        // mode 0 loads the adaptive banner, any other mode dismisses the progress dialog
        switch (mode) {
            // Placed before case 0 only in the text; Java matches by value, so mode 0 still
            // reaches the banner branch.
            default:
                activity.progressDialog.dismiss();
                return;

            case 0:
                AdRequest adRequest = new AdRequest.Builder().build();
                AdSize adSize;
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // Pixel width over density, truncated: 720 pixels at density 2.0 gives 360 dp for
                // the anchored adaptive size.
                int adWidth = (int) (widthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                // The size is assigned before loadAd, so the request is made for that size.
                activity.adView.setAdSize(adSize);
                activity.adView.loadAd(adRequest);
        }
    }

    public PreviewBannerTask(final app_preview _activity, final int _flag) {
        mode = _flag;
        activity = _activity;
    }
}
