/*
 * Wraps AppLovin MAX ads behind a lazily created single instance. initAds selects the max
 * mediation provider, starts the SDK and loads an interstitial straight away. showInterstitial
 * shows that interstitial only once isReady reports true, and showBanner adds a new banner to a
 * given container and loads it.
 */
package com.bravitix.applesoftwareforandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bravitix.applesoftwareforandroid.R;

import initcallbacks.AppLovinInitCallback;

import listeners.InterstitialAdListener;

public class applovinLoadAds {
    public static int count = 1, limit = 1;
    public static applovinLoadAds instance;
    public MaxInterstitialAd interstitialAd;

    /**
     * The context passed on the first call goes to the constructor, which does not use it; later
     * calls return the same instance.
     */
    public static applovinLoadAds getInstance(Context _context) {
        if (instance == null)
            instance = new applovinLoadAds(_context);
        return instance;
    }


    public applovinLoadAds(Context _context) {

    }


    public void initAds(Context mContext) {
        AppLovinSdk.getInstance(mContext).setMediationProvider("max");
        AppLovinSdk.initializeSdk(mContext, new AppLovinInitCallback());
        load_interstial(mContext);
    }

    public void load_interstial(Context mContext) {
        // The context must be an Activity, or the cast throws ClassCastException; each call
        // replaces interstitialAd with a new ad object.
        interstitialAd  = new MaxInterstitialAd(mContext.getResources().getString(R.string.applovin_interstitial_id), (Activity) mContext);
        interstitialAd.setListener(new InterstitialAdListener(this,15));
        interstitialAd.loadAd();
    }


    public void showBanner(Context context, FrameLayout bannerContainer) {
        String applovin_banner_id = context.getResources().getString(R.string.applovin_banner_id);
        MaxAdView adView = new MaxAdView(applovin_banner_id, context);

        // Banner height from the dimension resource
        int heightDp = context.getResources().getDimensionPixelSize(R.dimen.banner_height);
        // The banner fills the container's width, and its height is the pixel value that
        // getDimensionPixelSize returns for banner_height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                heightDp
        );
        adView.setLayoutParams(params);

        // Each call creates a new MaxAdView and adds it to the container.
        bannerContainer.addView(adView);
        adView.loadAd();
    }

    public void showInterstitial() {
        // This guards against an ad that is null or not yet loaded; in that case the call only
        // logs.
        if (isInterstitalLoaded()) {
            interstitialAd.showAd();
        } else {
            Log.i("LoadAds", "The interstitial ad wasn't ready yet.");
        }
    }

    public MaxInterstitialAd getInterstialAd() {
        return interstitialAd;
    }

    public boolean isInterstitalLoaded() {
        if (interstitialAd != null && interstitialAd.isReady()) {
            return true;
        }
        return false;
    }


}
