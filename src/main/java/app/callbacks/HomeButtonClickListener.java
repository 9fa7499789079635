/*
 * Handles clicks on Apple_Home_Activity. Modes 0 and 1 hand the view to the activity's
 * PreviewLauncher and ApplyLauncher. Any other mode counts the click toward the shared
 * interstitial threshold and opens Apple_HomeActivity, either at once or, when an ad is shown,
 * from AdFullScreenCallback after dismissal.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.bravitix.applesoftwareforandroid.ui.activities.Apple_HomeActivity;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_Home_Activity;
import com.bravitix.applesoftwareforandroid.utils.Admob_LoadAds;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Apple_Home_Activity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.PreviewLauncher(view);
                return;

            case 1:
                activity.ApplyLauncher(view);
                return;

            default:
                // Static and shared with the other listeners: with a limit of 3 and count at 2,
                // this click raises it to 3 and an ad is tried.
                Admob_LoadAds.count = Admob_LoadAds.count + 1;
                if (Admob_LoadAds.count >= Admob_LoadAds.limit) {
                    if (Admob_LoadAds.getInstance(activity).isInterstitalLoaded()) {
                        Admob_LoadAds.getInstance(activity).showInterstitial();
                        // Kind 3 makes the callback cast its owner to this class and open
                        // Apple_HomeActivity on dismissal.
                        Admob_LoadAds.getInstance(activity).getmInterstitialAd().setFullScreenContentCallback(new AdFullScreenCallback(this, 3));
                        return;
                    } else {
                        // No ad is ready, so a load is requested and navigation proceeds; count is
                        // not reset, so the next click tries again.
                        Admob_LoadAds.getInstance(activity).load_interstital();
                        activity.startActivity(new Intent(activity, Apple_HomeActivity.class));
                        return;
                    }
                } else {
                    activity.startActivity(new Intent(activity, Apple_HomeActivity.class));
                    return;
                }
        }
    }

    public HomeButtonClickListener(final Apple_Home_Activity _activity, final int _flag) {
        mode = _flag;
        activity = _activity;
    }
}
