package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * Stand-in for AdMob's app-open ad. Loads answer "no ad"; only a test makes a loaded one with
 * the constructor.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public FullScreenContentCallback fullScreenContentCallback;

    /** Reports on the main looper that no ad is to be had. */
    public static void load(Context _context, String _adUnitId, AdManagerAdRequest _request, int _orientation, AppOpenAdLoadCallback _callback) {
        new Handler(Looper.getMainLooper()).post(() -> _callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback _callback) {
        fullScreenContentCallback = _callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    /** Reports the ad as shown; it stays up until its callback hears it was dismissed. */
    public void show(Activity _activity) {
        if (fullScreenContentCallback != null) {
            // Nothing appears and no dismissal ever follows, unlike AdMob.
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    /** Load callback of an app-open ad. */
    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
