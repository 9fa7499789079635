/*
 * Home screen with three navigation cards and a banner ad. Each card gets its own
 * HomeNavClickListener carrying a distinct index, and two HomeBannerTask runs are scheduled: one
 * once the ad container is attached, one three seconds after creation. A modal loading dialog is
 * shown during onCreate and dismissed at the latest in onDestroy, while the banner is paused,
 * resumed and destroyed alongside the activity.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bravitix.applesoftwareforandroid.R;

import app.callbacks.HomeBannerTask;
import app.callbacks.HomeNavClickListener;

public class Apple_HomeActivity extends AppCompatActivity {

    public CardView setWallpaperCard, previewAppCard, previewWallpaperCard;

    public ProgressDialog progressDialog;
    public com.google.android.gms.ads.AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        bannerAd = new com.google.android.gms.ads.AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_id));
        FrameLayout adContainerView = findViewById(R.id.banner_ad_layout);
        adContainerView.addView(bannerAd);
        // post queues the task on the UI thread until the container is attached, so it runs after
        // the AdView has been added.
        adContainerView.post(new HomeBannerTask(this,0));

        setWallpaperCard = findViewById(R.id.arif_ios16promax_setwall);
        previewAppCard = findViewById(R.id.arif_ios16promax_preview_app);
        previewWallpaperCard = findViewById(R.id.preview_wallpaper);

        progressDialog = new ProgressDialog(this);

        setWallpaperCard.setOnClickListener(new HomeNavClickListener(this,0));
        previewWallpaperCard.setOnClickListener(new HomeNavClickListener(this,1));
        previewAppCard.setOnClickListener(new HomeNavClickListener(this,2));

        progressDialog.setMessage("Loading...");
        // Touches outside the dialog do not cancel it, keeping it on screen during the wait.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // The index 1 task runs 3000 ms later on the looper of the thread running onCreate, the
        // main thread.
        new Handler().postDelayed(new HomeBannerTask(this,1), 3000);
    }
    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // Dismissing here keeps the dialog from outliving its window.
        progressDialog.dismiss();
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
}
