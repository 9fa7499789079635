/*
 * Drives each ad-backed screen under Robolectric: it starts the activity, clicks its views, then
 * checks the next launched activity, the dialogs, the backgrounds and the ad helpers' static
 * fields. Admob_LoadAds and applovinLoadAds keep singletons and counters in static fields, so
 * resetStatics restores them before every test and no test's clicks leak into the next. Posted and
 * delayed main-looper work, such as SDK callbacks and timed dialog dismissals, runs only when a
 * test calls idle or idleFor. Tests that need an interstitial plant one with loadedAd, then fire
 * its dismissal callback by hand.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.WallpaperShadow;
import com.bravitix.applesoftwareforandroid.utils.Admob_LoadAds;
import com.bravitix.applesoftwareforandroid.utils.applovinLoadAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The ad-backed screens: splash, preview/apply, intro, home menu, wallpapers and app preview. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void resetStatics() {
        Admob_LoadAds.instance = null;
        // Every test starts at count 1 and limit 1. previewApplyAndWallpaperButtons expects one
        // preview click with no ad loaded to leave count at 2.
        Admob_LoadAds.count = 1;
        Admob_LoadAds.limit = 1;
        applovinLoadAds.instance = null;
    }

    static <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start, resume and visible, so views and
        // listeners exist before any click.
        return Robolectric.buildActivity(type).setup().get();
    }

    static void idle() {
        // Runs only tasks already due and does not advance the clock; delayed work needs idleFor
        // instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertOpened(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each launch is
        // checked once and later assertNull calls see only new launches; a missing launch fails
        // here with a NullPointerException.
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Hands the helper a loaded interstitial, as only a test may. */
    static InterstitialAd loadedAd(Activity activity) {
        InterstitialAd ad = new InterstitialAd();
        // The ad is stored on the helper that getInstance returns, which is the helper the screen
        // is expected to consult when a button is clicked.
        Admob_LoadAds.getInstance(activity).mInterstitialAd = ad;
        return ad;
    }

    @Test
    public void splashSetsUpAdsOnceAfterConsentAndContinueOpensPreview() {
        Apple_Splash_Activity splash = start(Apple_Splash_Activity.class);
        idle();
        // Consent and the ads setup complete only once idle has run the posted callbacks.
        assertTrue(splash.consentInfo.canRequestAds());
        assertTrue(splash.adsInitialized.get());
        Object interstitial = applovinLoadAds.instance.interstitialAd;
        assertNotNull(interstitial);
        assertSame(splash, Admob_LoadAds.mContext);
        // A second call must keep the same AppLovin interstitial object, which shows the setup
        // runs only once.
        splash.initializeAds();
        assertSame(interstitial, applovinLoadAds.instance.interstitialAd);

        splash.continueButton.performClick();
        assertOpened(splash, Apple_Home_Activity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void previewApplyAndWallpaperButtons() {
        Apple_Home_Activity home = start(Apple_Home_Activity.class);
        assertNotNull(home.bannerAd.adSize);
        // No ad is planted here, so the click opens the intro at once and count goes from 1 to 2.
        home.findViewById(R.id.btnPreview).performClick();
        Intent intro = shadowOf(home).getNextStartedActivity();
        assertEquals(Apple_AppIntro.class.getName(), intro.getComponent().getClassName());
        assertEquals(2, Admob_LoadAds.count);
        home.findViewById(R.id.btnApply).performClick();
        // Apply hands off to the system home-app settings instead of a screen of this app.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(R.id.iphonewallpaper).performClick();
        assertOpened(home, Apple_HomeActivity.class);
    }

    @Test
    public void previewShowsLoadedInterstitialAndOpensIntroOnDismissal() {
        Apple_Home_Activity home = start(Apple_Home_Activity.class);
        InterstitialAd ad = loadedAd(home);
        home.findViewById(R.id.btnPreview).performClick();
        // With a loaded ad the click shows the ad instead of navigating, so nothing is launched
        // yet.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Navigation happens only on dismissal, which also resets count to 0.
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertEquals(0, Admob_LoadAds.count);
        assertOpened(home, Apple_AppIntro.class);
        idle();
        assertFalse(Admob_LoadAds.getInstance(home).isInterstitalLoaded());
    }

    @Test
    public void introHasTwoSlidesAndDoneClosesIt() {
        Apple_AppIntro intro = start(Apple_AppIntro.class);
        assertEquals(2, intro.slides.size());
        assertNotNull(intro.slides.get(0).getView());
        assertEquals(View.INVISIBLE, intro.skipButton.getVisibility());
        intro.nextButton.performClick();
        idle();
        assertFalse(intro.isFinishing());
        intro.nextButton.performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void homeMenuDismissesLoadingAndEachCardOpensItsScreen() {
        Apple_HomeActivity menu = start(Apple_HomeActivity.class);
        assertNotNull(menu.bannerAd.adSize);
        assertTrue(menu.progressDialog.isShowing());
        // idleFor moves the looper clock 3 seconds ahead and runs the delayed dismissal that falls
        // due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(menu.progressDialog.isShowing());

        menu.setWallpaperCard.performClick();
        assertOpened(menu, Apple_WallpapersetActivity.class);
        menu.previewWallpaperCard.performClick();
        assertOpened(menu, Apple_wallpaper.class);
        menu.previewAppCard.performClick();
        assertOpened(menu, app_preview.class);
    }

    @Test
    public void homeMenuShowsInterstitialOnlyOnceTheCounterReachesTheLimit() {
        Apple_HomeActivity menu = start(Apple_HomeActivity.class);
        InterstitialAd ad = loadedAd(menu);
        // With count 0 and limit 2, the first click navigates directly and only the second shows
        // the planted ad.
        Admob_LoadAds.count = 0;
        Admob_LoadAds.limit = 2;
        menu.previewAppCard.performClick();
        assertOpened(menu, app_preview.class);

        menu.previewAppCard.performClick();
        // The second click starts nothing until the ad is dismissed.
        assertNull(shadowOf(menu).getNextStartedActivity());
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertOpened(menu, app_preview.class);
        assertEquals(0, Admob_LoadAds.count);
    }

    @Test
    public void chosenWallpaperIsAppliedAndConfirmed() {
        Apple_WallpapersetActivity set = start(Apple_WallpapersetActivity.class);
        assertNotNull(set.bannerAd.adSize);
        set.wallpaperImage3.performClick();
        // Choosing image 3 records "3" in edittext1 and shows img3 behind linear1;
        // getCreatedFromResId reads the resource the drawable came from.
        assertEquals("3", set.edittext1.getText().toString());
        assertEquals(R.drawable.img3, shadowOf(set.linear1.getBackground()).getCreatedFromResId());

        // The title acts as the apply button. WallpaperShadow records the resource id that was
        // set, and a dialog confirms.
        set.titleText.performClick();
        assertEquals(R.drawable.img3, WallpaperShadow.resId);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void applyWithNothingChosenSetsNoWallpaperButConfirms() {
        Apple_WallpapersetActivity set = start(Apple_WallpapersetActivity.class);
        // WallpaperShadow.resId is static and an earlier test may have set it, so it is cleared to
        // make 0 mean no wallpaper was set.
        WallpaperShadow.resId = 0;
        set.titleText.performClick();
        assertEquals(0, WallpaperShadow.resId);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void eachWallpaperPreviewShowsBehindLinear1() {
        Apple_wallpaper preview = start(Apple_wallpaper.class);
        assertNotNull(preview.bannerAd.adSize);
        ViewGroup row = (ViewGroup) preview.wallpaperImage1.getParent();
        // The ten previews are the first ten children of wallpaperImage1's parent, in order. Child
        // i maps to drawable img(i+1), so i = 0 gives img1 and i = 9 gives img10.
        for (int i = 0; i < 10; i++) {
            row.getChildAt(i).performClick();
            int image = preview.getResources().getIdentifier("img" + (i + 1), "drawable", preview.getPackageName());
            assertEquals(image, shadowOf(preview.linear1.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void appPreviewOptionShowsItsWallpaperAndMarksItsLabel() {
        app_preview preview = start(app_preview.class);
        assertNotNull(preview.adView.adSize);
        preview.arif_ios16promax_textview2.performClick();
        // Option 2 shows img6 behind linear3, fills its own label with #082FF1 and resets label 1
        // to white.
        assertEquals(R.drawable.img6, shadowOf(preview.arif_ios16promax_linear3.getBackground()).getCreatedFromResId());
        assertEquals(Color.parseColor("#082FF1"), fill(preview.arif_ios16promax_textview2));
        assertEquals(Color.WHITE, fill(preview.arif_ios16promax_textview1));
        assertTrue(preview.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(preview.progressDialog.isShowing());
    }

    static int fill(View view) {
        // Casts the background to GradientDrawable, so a view with any other background type
        // throws ClassCastException. The default color of the ColorStateList is the solid fill.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }
}
