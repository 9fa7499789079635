/*
 * Load failures are only logged here, so nothing retries them; the other log-only events change no
 * state.
 */
package listeners;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.bravitix.applesoftwareforandroid.utils.applovinLoadAds;

/**
 * Listener of applovinLoadAds' interstitial; the next one is loaded once an ad is hidden or fails
 * to display.
 */
public final class InterstitialAdListener implements MaxAdListener {
    public final int kind;
    public final applovinLoadAds owner;

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Log.d("LoadAds", "AppLovin interstitial loaded.");
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Log.d("LoadAds", "AppLovin interstitial shown.");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // A shown interstitial is used up, so reloading here has the next ad on its way before the
        // owner shows again.
        owner.interstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Log.d("LoadAds", "AppLovin interstitial clicked.");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("LoadAds", "AppLovin interstitial failed to load: " + adUnitId);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Reloads after a failed display too, so a failure to show does not leave the owner with
        // no ad loading.
        owner.interstitialAd.loadAd();
    }

    public InterstitialAdListener(final applovinLoadAds _owner, final int _flag) {
        kind = _flag;
        owner = _owner;
    }
}
