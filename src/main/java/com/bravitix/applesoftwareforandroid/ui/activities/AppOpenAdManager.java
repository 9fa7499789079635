/*
 * Holds at most one app-open ad and decides whether to request it, reuse it or show it. loadAd
 * requests an ad unless one is already loading or the held one is still fresh. showAd shows the
 * held ad; if none is usable, it reports completion at once and starts a load. The public flags
 * and fields are shared with the load listener and with AppOpenFullScreenCallback, which clears
 * them when display ends.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.bravitix.applesoftwareforandroid.R;

import java.util.Date;

import app.callbacks.AppOpenAdLoadListener;

public final class AppOpenAdManager {

    public AppOpenAd appOpenAd;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTime;
    public final MyApplication application;

    /**
     * Checks whether an ad is loaded and was loaded less than four hours ago.
     */
    public final boolean isAdAvailable() {
        // Example: an ad loaded at time T is usable at T plus three hours but not at T plus five
        // hours.
        return this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    public final void loadAd(Context context) {
        // isLoading blocks overlapping requests, and a fresh held ad also skips the request.
        if (!this.isLoading && !this.isAdAvailable()) {
            this.isLoading = true;
            AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenAdLoadListener(this);
            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
            AppOpenAd.load(context, this.application.getResources().getString(R.string.admob_appopen), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback);
        }
    }


    public final void showAd(final Activity activity, final MyApplication.OnShowAdCompleteListener listener) {
        if (this.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!this.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The listener is told at once so the caller is not left waiting; the load then
            // prepares an ad for a later call.
            listener.onShowAdComplete();
            this.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            this.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this, listener, activity));
            // Set before show, so a repeat call during display only logs.
            this.isShowing = true;
            this.appOpenAd.show(activity);
        }
    }

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        this.appOpenAd = null;
        this.isLoading = false;
        this.isShowing = false;
        this.loadTime = 0L;
    }
}
