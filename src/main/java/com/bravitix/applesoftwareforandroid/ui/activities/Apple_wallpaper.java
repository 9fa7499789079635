/*
 * Wallpaper preview gallery in which each of ten image views gets its own
 * WallpaperPreviewNListener bound to this activity, whose public fields give those listeners
 * access to the views. A banner ad is created in code, added to the layout's container and loaded
 * by a BannerLoadRunnable posted to that container. Its pause, resume and destroy follow the
 * activity's lifecycle.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.bravitix.applesoftwareforandroid.R;

import app.callbacks.WallpaperPreview4Listener;
import app.callbacks.WallpaperPreview5Listener;
import app.callbacks.WallpaperPreview6Listener;
import app.callbacks.WallpaperPreview7Listener;
import app.callbacks.WallpaperPreview8Listener;
import app.callbacks.WallpaperPreview9Listener;
import app.callbacks.WallpaperPreview10Listener;
import app.callbacks.WallpaperPreview1Listener;
import app.callbacks.WallpaperPreview2Listener;
import app.callbacks.WallpaperPreview3Listener;
import tasks.BannerLoadRunnable;

public class Apple_wallpaper extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public LinearLayout linear1;
    public ImageView wallpaperImage1, wallpaperImage2, wallpaperImage3, wallpaperImage4, wallpaperImage5, wallpaperImage6, wallpaperImage7, wallpaperImage8, wallpaperImage9, wallpaperImage10;
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        bannerAd = new AdView(this);
        // The unit id must be set before the ad is loaded, hence before the runnable is posted.
        bannerAd.setAdUnitId(getString(R.string.banner_id));
        FrameLayout adContainerView = findViewById(R.id.banner_ad_layout);
        adContainerView.addView(bannerAd);
        // Posting waits until the container is attached, so the runnable runs after onCreate has
        // wired all the listeners below.
        adContainerView.post(new BannerLoadRunnable(this,11));

        linear1 = findViewById(R.id.linear1);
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

        // Each view has its own listener class, so a preview's behavior is changed in that class,
        // not here.
        wallpaperImage1.setOnClickListener(new WallpaperPreview1Listener(this));
        wallpaperImage2.setOnClickListener(new WallpaperPreview2Listener(this));

        wallpaperImage3.setOnClickListener(new WallpaperPreview3Listener(this));
        wallpaperImage4.setOnClickListener(new WallpaperPreview4Listener(this));
        wallpaperImage5.setOnClickListener(new WallpaperPreview5Listener(this));
        wallpaperImage6.setOnClickListener(new WallpaperPreview6Listener(this));

        wallpaperImage7.setOnClickListener(new WallpaperPreview7Listener(this));
        wallpaperImage8.setOnClickListener(new WallpaperPreview8Listener(this));

        wallpaperImage9.setOnClickListener(new WallpaperPreview9Listener(this));


        wallpaperImage10.setOnClickListener(new WallpaperPreview10Listener(this));
    }
    @Override
    public void onDestroy() {
        // Destroying the AdView before the superclass call frees the ad's resources while the
        // activity is still alive.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        // Pausing before and resuming after the superclass calls keeps the ad idle while the
        // screen is not in the foreground.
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
}
