/*
 * Shows a two-slide intro built on the AppIntro library, drawn edge to edge, and closes itself
 * when the user taps Done on the final slide.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.bravitix.applesoftwareforandroid.Apple_fragments.FirstAppleFragment;
import com.bravitix.applesoftwareforandroid.Apple_fragments.SecondAppleFragment;

public class Apple_AppIntro extends AppIntro {

    public InterstitialAd Admob_mInterstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen's decor so the slides can
        // draw behind the system bars.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        addSlide(new FirstAppleFragment());
        addSlide(new SecondAppleFragment());


        // Hiding Skip removes the shortcut past the slides.
        showSkipButton(false);

    }

    /** Done on the last slide closes the intro. */
    @Override
    public void onDonePressed(Fragment currentFragment) {
        finish();
    }

}
