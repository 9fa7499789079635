/*
 * Shows a preview screen with three tappable option texts and a banner ad. onCreate builds and
 * attaches an AdView, starts MobileAds with an AdInitListener and gives each text view its own
 * click listener. It also styles four views with _gd, which shows the shared progress dialog each
 * time. The lifecycle methods forward pause, resume and destroy to the banner, and destroy also
 * dismisses the dialog.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravitix.applesoftwareforandroid.R;

import app.callbacks.AdInitListener;
import app.callbacks.PreviewBannerTask;
import app.callbacks.PreviewOption9Listener;
import app.callbacks.PreviewOption6Listener;
import app.callbacks.PreviewOption10Listener;

public class app_preview extends Activity {

    public LinearLayout arif_ios16promax_linear3;
    public LinearLayout linear4;
    public TextView arif_ios16promax_textview1;
    public TextView arif_ios16promax_textview2;
    public TextView arif_ios16promax_textview3;
    public AdView adView;
    public ProgressDialog progressDialog;

    /**
     * Fills the view with startColor, adds a 2 px border in endColor and rounds the corners. It
     * also shows this screen's progressDialog and schedules PreviewBannerTask(this, 1) to run after
     * 2000 ms. progressDialog must already exist, and Color.parseColor throws
     * IllegalArgumentException on a malformed colour string.
     */
    public void _gd(View view, String startColor, String endColor, double cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(startColor));
        gradientDrawable.setCornerRadius((float) cornerRadius);
        gradientDrawable.setStroke(2, Color.parseColor(endColor));
        view.setBackground(gradientDrawable);
        progressDialog.setMessage("Loaging...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        new Handler().postDelayed(new PreviewBannerTask(this, 1), 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_preview);
        // Admob banner
        adView = new AdView(this);
        // The ad unit id comes from the banner_id string resource. The container's post call then
        // queues PreviewBannerTask(this, 0) on the UI thread, so it runs after onCreate returns.
        adView.setAdUnitId(getString(R.string.banner_id));
        ((FrameLayout) findViewById(R.id.banner_ad_layout)).addView(adView);
        ((FrameLayout) findViewById(R.id.banner_ad_layout)).post(new PreviewBannerTask(this, 0));
        arif_ios16promax_linear3 = findViewById(R.id.linear3);
        linear4 = findViewById(R.id.linear4);
        arif_ios16promax_textview1 = findViewById(R.id.arif_ios16promax_textview1);
        arif_ios16promax_textview2 = findViewById(R.id.arif_ios16promax_textview2);
        arif_ios16promax_textview3 = findViewById(R.id.arif_ios16promax_textview3);

        // Must be assigned before the _gd calls below, which use it.
        progressDialog = new ProgressDialog(this);

        MobileAds.initialize(this, new AdInitListener(this, 3));
        arif_ios16promax_textview1.setOnClickListener(new PreviewOption9Listener(this));

        arif_ios16promax_textview2.setOnClickListener(new PreviewOption6Listener(this));

        arif_ios16promax_textview3.setOnClickListener(new PreviewOption10Listener(this));
        // Each of these four _gd calls shows the same dialog again and queues another
        // PreviewBannerTask(this, 1), so four such tasks fire about 2000 ms after these lines.
        _gd(linear4, "#00fff6", "#ff00e4", 20.0);
        _gd(arif_ios16promax_textview1, "#082FF1", "#ff00e4", 20.0);
        _gd(arif_ios16promax_textview2, "#ffffff", "#ff00e4", 20.0);
        _gd(arif_ios16promax_textview3, "#ff00e4", "#ff00e4", 20.0);
    }




    // Resume, pause and destroy Admob ads.
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // This relies on onCreate having assigned progressDialog; dismissing it here takes its
        // window down with the activity.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it is
        // active only while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Ends this activity directly instead of going through the default back handling.
        finish();
    }
}
