package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the AppLovin MAX interstitial. Loads fail with "no fill"; only a test hands in a
 * loaded ad through the ad field.
 */
public class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdListener listener;
    public MaxAd ad;

    public MaxInterstitialAd(String _adUnitId, Activity _activity) {
        adUnitId = _adUnitId;
    }

    public void setListener(MaxAdListener _listener) {
        listener = _listener;
    }

    /** Reports on the main looper that no ad is to be had. */
    public void loadAd() {
        // Throws if no listener was set, since the callback is posted without a null check.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No fill")));
    }

    public boolean isReady() {
        return ad != null;
    }

    /** Shows the loaded ad, which is then used up; without one nothing happens. */
    public void showAd() {
        if (ad == null)
            return;
        MaxAd shown = ad;
        ad = null;
        // Unlike MAX, onAdHidden never follows, so the shown ad never closes.
        listener.onAdDisplayed(shown);
    }
}
