/*
 * Writes the outcome of an app-open ad load back into AppOpenAdManager's public fields. Success
 * stores the ad, clears isLoading and stamps loadTime; failure only clears isLoading and logs the
 * message, leaving any earlier appOpenAd in place.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.bravitix.applesoftwareforandroid.ui.activities.AppOpenAdManager;

import java.util.Date;

public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    @Override
    public final void onAdLoaded(final AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoading = false;
        // Milliseconds since the epoch at the moment the ad arrived.
        manager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        manager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + adError.getMessage());
    }

    public AppOpenAdLoadListener(final AppOpenAdManager _manager) {
        manager = _manager;
    }
}
