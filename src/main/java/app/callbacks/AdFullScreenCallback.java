/*
 * Acts on the lifecycle of a full-screen interstitial ad according to which click listener asked
 * for it. HomeNavClickListener and HomeButtonClickListener attach an instance right after
 * showInterstitial. Each passes itself as owner, plus a kind that names the screen the click was
 * meant to open. When the ad is dismissed, the next interstitial is requested, the shared
 * Admob_LoadAds.count is reset and that screen is started. When showing fails, only a reload is
 * requested, and a successful show is only logged.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_HomeActivity;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_Home_Activity;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_WallpapersetActivity;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_wallpaper;
import com.bravitix.applesoftwareforandroid.ui.activities.app_preview;
import com.bravitix.applesoftwareforandroid.utils.Admob_LoadAds;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    // kinds 0-2: owner is a HomeNavClickListener, 3: a HomeButtonClickListener, otherwise an Apple_Home_Activity
    public final int kind;
    /**
     * Cast on every callback to the type implied by kind, so a kind that does not match the
     * owner's class throws ClassCastException when the ad event arrives.
     */
    public final Object owner;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Kinds 0, 1 and 2 open Apple_WallpapersetActivity, Apple_wallpaper and app_preview from
        // the owner's Apple_HomeActivity; kind 3 opens Apple_HomeActivity.
        switch (kind) {
            case 0:
                Log.d("TAG", "The ad was dismissed.");
                Admob_LoadAds.getInstance(((HomeNavClickListener)owner).activity).load_interstital();
                // Resetting the shared counter restarts the threshold: with a limit of 3, the next
                // interstitial is offered on the third counted click after this one.
                Admob_LoadAds.count = 0;
                ((HomeNavClickListener)owner).activity.startActivity(new Intent(((HomeNavClickListener)owner).activity, Apple_WallpapersetActivity.class));
                return;

            case 1:
                Log.d("TAG", "The ad was dismissed.");
                Admob_LoadAds.getInstance(((HomeNavClickListener)owner).activity).load_interstital();
                Admob_LoadAds.count = 0;
                ((HomeNavClickListener)owner).activity.startActivity(new Intent(((HomeNavClickListener)owner).activity, Apple_wallpaper.class));
                return;

            case 2:
                Log.d("TAG", "The ad was dismissed.");
                Admob_LoadAds.getInstance(((HomeNavClickListener)owner).activity).load_interstital();
                Admob_LoadAds.count = 0;
                ((HomeNavClickListener)owner).activity.startActivity(new Intent(((HomeNavClickListener)owner).activity, app_preview.class));
                return;

            case 3:
                Log.d("TAG", "The ad was dismissed.");
                Admob_LoadAds.getInstance(((HomeButtonClickListener)owner).activity).load_interstital();
                Admob_LoadAds.count = 0;
                ((HomeButtonClickListener)owner).activity.startActivity(new Intent(((HomeButtonClickListener)owner).activity, Apple_HomeActivity.class));
                return;

            default:
                Log.d("TAG", "The ad was dismissed.");
                // For the default kind the owner is the activity itself, used both as the ad
                // helper's context and as the target of startPreviewActivity.
                Admob_LoadAds.getInstance(((Apple_Home_Activity)owner)).load_interstital();
                Admob_LoadAds.count = 0;
                ((Apple_Home_Activity) owner).startPreviewActivity();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Failure neither resets count nor starts a screen; because count stays at or above the
        // limit, the next counted click tries to show an ad again.
        switch (kind) {
            case 0:
                Log.d("TAG", "The ad failed to show.");
                Admob_LoadAds.getInstance(((HomeNavClickListener)owner).activity).load_interstital();
                return;

            case 1:
                Log.d("TAG", "The ad failed to show.");
                Admob_LoadAds.getInstance(((HomeNavClickListener)owner).activity).load_interstital();
                return;

            case 2:
                Log.d("TAG", "The ad failed to show.");
                Admob_LoadAds.getInstance(((HomeNavClickListener)owner).activity).load_interstital();
                return;

            case 3:
                Log.d("TAG", "The ad failed to show.");
                Admob_LoadAds.getInstance(((HomeButtonClickListener)owner).activity).load_interstital();
                return;

            default:
                Log.d("TAG", "The ad failed to show.");
                Admob_LoadAds.getInstance((Apple_Home_Activity)owner).load_interstital();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                return;

            case 1:
                Log.d("TAG", "The ad was shown.");
                return;

            case 2:
                Log.d("TAG", "The ad was shown.");
                return;

            case 3:
                Log.d("TAG", "The ad was shown.");
                return;

            default:
                Log.d("TAG", "The ad was shown.");
        }
    }

    /**
     * Argument order is owner first, then kind; the listeners pass themselves and the kind of
     * their destination.
     */
    public AdFullScreenCallback(final Object _owner, final int _flag) {
        kind = _flag;
        owner = _owner;
    }
}
