/*
 * Keeps one shared AdMob interstitial. initAds starts the SDK, load_interstital requests an ad
 * asynchronously and stores it when it arrives, and showInterstitial shows it if one is present.
 * Loads and shows use the static context last passed to getInstance, so getInstance must run
 * before them, and showing needs that context to be an Activity.
 */
package com.bravitix.applesoftwareforandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.bravitix.applesoftwareforandroid.R;

import app.callbacks.AdInitListener;

/**
 * AdMob helper: one shared interstitial, shown when the click counter reaches the limit.
 */
public class Admob_LoadAds {
    public static int count = 1, limit = 1;
    public static Admob_LoadAds instance;
    /**
     * Replaced on every getInstance call; if a later call passes a non-Activity context, the cast
     * in showInterstitial fails.
     */
    public static Context mContext;
    /**
     * Null until a load succeeds, and set back to null when one fails; isInterstitalLoaded tests
     * exactly this.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Lazy singleton; each call keeps the latest context, which loads and shows use.
     */
    public static Admob_LoadAds getInstance(Context _context) {
        mContext = _context;
        if (instance == null)
            instance = new Admob_LoadAds();
        return instance;
    }

    public void initAds(Context context) {
        // Kind 4 loads the first interstitial once the SDK is ready.
        MobileAds.initialize(context, new AdInitListener(this, 4));
    }

    public void load_interstital() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from string resources, and the result arrives later in the
        // callback, not as a return value.
        InterstitialAd.load(mContext, mContext.getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("LoadAds", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    public void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show((Activity) mContext);
        } else {
            Log.i("LoadAds", "The interstitial ad wasn't ready yet.");
        }
    }

    public InterstitialAd getmInterstitialAd() {
        return mInterstitialAd;
    }

    public boolean isInterstitalLoaded() {
        return mInterstitialAd != null;
    }
}
