/*
 * Launcher home screen with a banner ad and three buttons wired through HomeButtonClickListener by
 * index. PreviewLauncher counts presses in the shared Admob_LoadAds counter and, once the count
 * reaches its limit, shows a loaded interstitial instead of opening the intro; otherwise it opens
 * the intro directly. ApplyLauncher opens the system home-app settings screen.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.utils.Admob_LoadAds;

import app.callbacks.AdFullScreenCallback;
import app.callbacks.HomeButtonClickListener;
import tasks.BannerLoadRunnable;

public class Apple_Home_Activity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public InterstitialAd Admob_mInterstitialAd;
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout
        setContentView(R.layout.preview_and_apply_launcher);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_id));

        FrameLayout adContainerView = findViewById(R.id.banner_ad_layout);
        adContainerView.addView(bannerAd);
        adContainerView.post(new BannerLoadRunnable(this, 9));

        findViewById(R.id.btnPreview).setOnClickListener(new HomeButtonClickListener(this,0));
        findViewById(R.id.btnApply).setOnClickListener(new HomeButtonClickListener(this,1));
        findViewById(R.id.iphonewallpaper).setOnClickListener(new HomeButtonClickListener(this,2));

    }



    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

   /* * @apiNote After preview of app press home and apply the app*/
    public void ApplyLauncher(View view){
        startXLauncher();
    }
    public void startXLauncher() {
        // ACTION_HOME_SETTINGS opens the system screen for choosing the default home app.
        Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS);
        startActivity(intent);
    }

    /*
     * @apiNote shows an interstitial when due, then opens the app intro*/
    public void PreviewLauncher(View view){
        // The press counter is static state on Admob_LoadAds and is only increased here; for
        // example, with a limit of 3, the first two presses open the intro directly and the third
        // takes the ad branch.
        Admob_LoadAds.count=Admob_LoadAds.count+1;

        if (Admob_LoadAds.count >=Admob_LoadAds.limit){

            // When an ad is ready it is shown and the method returns without opening the intro;
            // the callback set next receives the ad's full-screen events.
            if (Admob_LoadAds.getInstance(this).isInterstitalLoaded()) {
                Admob_LoadAds.getInstance(this).showInterstitial();

                Admob_LoadAds.getInstance(this).getmInterstitialAd().setFullScreenContentCallback(new AdFullScreenCallback(this,4));
                return;

            } else {
                // No ad is ready, so a new load is requested and the intro opens at once rather
                // than waiting for it.
                Admob_LoadAds.getInstance(this).load_interstital();

            }
            startPreviewActivity();
        } else {
            startPreviewActivity();
        }
    }

    public void startPreviewActivity() {
        Intent intent = new Intent(Apple_Home_Activity.this, Apple_AppIntro.class);
        // FLAG_ACTIVITY_NEW_TASK starts the intro with new-task launch semantics even though an
        // activity context is used.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
