/*
 * Splash screen that gathers ad consent, starts the ad SDKs and leads to the home screen. onCreate
 * requests a consent update, which on success may show the consent form. Ads are initialized after
 * the form closes if consent allows, and also straight away when consent already stored on the
 * device allows it. initializeAds runs its body at most once, whichever path calls it.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.utils.Admob_LoadAds;
import com.bravitix.applesoftwareforandroid.utils.applovinLoadAds;

import java.util.concurrent.atomic.AtomicBoolean;

import app.callbacks.AdInitListener;

public class Apple_Splash_Activity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back first runs the default handling, then ExitApp sends the task to the background and
        // ends the whole process with System.exit.
        ExitApp();
    }

    public void ExitApp(){
        moveTaskToBack(true);
        finish();
        System.exit(0);
    }




    /**
     * Set by the first initializeAds call; guards against the consent callback and the direct
     * check both starting the SDKs.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public ConsentInformation consentInfo;
    public RelativeLayout continueButton;
    public static int count = 1;
    public static int totalcount = 2;
    public long secondsRemaining;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Set the activity to full screen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflate the layout
        setContentView(R.layout.activity_splash_layout);

        // Initialize the button
        continueButton = findViewById(R.id.continue_btn);
        ConsentRequestParameters params =
                new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false)

                        .build();
        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        consentInfo.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {

                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                Apple_Splash_Activity.this,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    public void onConsentFormDismissed(FormError formError) {
                                        // The form has closed or was not needed; ads start only if
                                        // the updated consent permits requests.
                                        if (consentInfo.canRequestAds()) {
                                            initializeAds();
                                        }

                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {

                    // On failure nothing is done here, leaving the direct check below as the only
                    // way ads start in this case.
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });
        // Check if ads can be requested
        if (consentInfo.canRequestAds()) {
            initializeAds();
        }
        continueButton.setOnClickListener(v -> {
            HomeScreen();

        });

    }

    public void HomeScreen(){
        startActivity(new Intent(Apple_Splash_Activity.this, Apple_Home_Activity.class));
        // Finishing removes the splash from the back stack, so it is not returned to from the home
        // screen.
        finish();
    }

    public final void initializeAds() {
        // getAndSet returns the old value, so only the call that flips false to true continues.
        if (adsInitialized.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(Apple_Splash_Activity.this, new AdInitListener(this,0));
       applovinLoadAds.getInstance(this).initAds(this);
        Admob_LoadAds.getInstance(this).initAds(this);

    }


}
