/*
 * Wallpaper picker screen in which each of ten image views gets its own WallpaperChoiceNListener,
 * and tapping the title text runs ApplyWallpaperListener. Every listener receives this activity,
 * and the views, the edit text and the dialog builder are public fields, so listeners can reach
 * them through it. A banner ad is added to its container, loaded by a posted BannerLoadRunnable,
 * then paused, resumed and destroyed with the activity's lifecycle. It extends the platform
 * Activity rather than an AppCompat one.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.bravitix.applesoftwareforandroid.R;

import app.callbacks.AdInitListener;
import app.callbacks.WallpaperChoice7Listener;
import app.callbacks.WallpaperChoice8Listener;
import app.callbacks.WallpaperChoice9Listener;
import app.callbacks.WallpaperChoice10Listener;
import app.callbacks.ApplyWallpaperListener;
import app.callbacks.WallpaperChoice1Listener;
import app.callbacks.WallpaperChoice2Listener;
import app.callbacks.WallpaperChoice3Listener;
import app.callbacks.WallpaperChoice4Listener;
import app.callbacks.WallpaperChoice5Listener;
import app.callbacks.WallpaperChoice6Listener;
import tasks.BannerLoadRunnable;

public class Apple_WallpapersetActivity extends Activity {


    public static final int DEFAULT_VALUE = 0;


    public LinearLayout linear1;
    public AlertDialog.Builder dialogBuilder;
    public EditText edittext1;
    public TextView titleText;
    public ImageView wallpaperImage1, wallpaperImage2, wallpaperImage3, wallpaperImage4,
            wallpaperImage5, wallpaperImage6, wallpaperImage7, wallpaperImage8,
            wallpaperImage9, wallpaperImage10;
    public com.google.android.gms.ads.AdView bannerAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaperset);
        // The AdView is built in code and takes its unit id from a string resource before it joins
        // the layout.
        bannerAd = new com.google.android.gms.ads.AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_id));
        FrameLayout adContainerView = findViewById(R.id.banner_ad_layout);
        adContainerView.addView(bannerAd);
        // Posting defers the banner task until the container is attached to the window.
        adContainerView.post(new BannerLoadRunnable(this,10));
        
        linear1 = findViewById(R.id.linear1);
        edittext1 = findViewById(R.id.edittext1);
        titleText = findViewById(R.id.textview1);
        wallpaperImage1 = findViewById(R.id.imageview1);
        wallpaperImage2 = findViewById(R.id.imageview2);
        wallpaperImage3 = findViewById(R.id.imageview3);
        wallpaperImage4 = findViewById(R.id.imageview4);
        wallpaperImage5 = findViewById(R.id.imageview5);
        wallpaperImage6 = findViewById(R.id.imageview6);
        wallpaperImage7 = findViewById(R.id.imageview7);
        wallpaperImage8 = findViewById(R.id.imageview8);
        wallpaperImage9 = findViewById(R.id.imageview9);
        wallpaperImage10 = findViewById(R.id.imageview10);
        // One builder, bound to this activity, is kept in a field rather than built per dialog.
        dialogBuilder = new AlertDialog.Builder(this);

        titleText.setOnClickListener(new ApplyWallpaperListener(this));

        // The SDK is initialized here as well, with its completion reported to AdInitListener
        // using index 1.
        MobileAds.initialize(Apple_WallpapersetActivity.this, new  AdInitListener(this,1));

        wallpaperImage1.setOnClickListener(new WallpaperChoice1Listener(this));

        wallpaperImage2.setOnClickListener(new WallpaperChoice2Listener(this));

        wallpaperImage3.setOnClickListener(new WallpaperChoice3Listener(this));

        wallpaperImage4.setOnClickListener(new WallpaperChoice4Listener(this));

        wallpaperImage5.setOnClickListener(new WallpaperChoice5Listener(this));

        wallpaperImage6.setOnClickListener(new WallpaperChoice6Listener(this));

        wallpaperImage7.setOnClickListener(new WallpaperChoice7Listener(this));

         wallpaperImage8.setOnClickListener(new WallpaperChoice8Listener(this));

         wallpaperImage9.setOnClickListener(new WallpaperChoice9Listener(this));

        wallpaperImage10.setOnClickListener(new WallpaperChoice10Listener(this));

    }
    @Override
    public void onDestroy() {
        // The null check covers an onCreate that ended before the AdView was assigned.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        if (bannerAd != null) {
            // The ad is paused before and resumed after the superclass call, so it stops work
            // while the screen is hidden.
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
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the default handling runs; no request code is acted on here.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // finish() gives the same result as the default back handling, closing this screen.
        finish();
    }


}
