/*
 * Resets an AppOpenAdManager's shared state when its app-open ad leaves the screen, whether it was
 * dismissed or failed to show. It then tells the caller and loads the next ad with the same
 * activity.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final MyApplication.OnShowAdCompleteListener listener;
    public final Activity activity;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the ad makes isAdAvailable false, so the loadAd call below actually requests a
        // new ad instead of returning early.
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        this.listener.onShowAdComplete();
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        this.listener.onShowAdComplete();
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only logs; the ad and isShowing stay set until dismissal or failure.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    public AppOpenFullScreenCallback(AppOpenAdManager manager, MyApplication.OnShowAdCompleteListener listener, Activity activity) {
        super();
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }
}
