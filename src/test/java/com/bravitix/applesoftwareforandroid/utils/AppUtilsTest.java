/*
 * Checks the preference flags, the wallpaper helper and the AppLovin helper against the stubbed
 * AppLovin SDK. Both the helper and the SDK keep static singletons, which are cleared before each
 * test. The interstitial test swaps in a MaxInterstitialAd subclass that counts loadAd calls. It
 * reuses the helper's own listener, so each callback fired by hand shows whether the helper asks
 * for a new ad.
 */
package com.bravitix.applesoftwareforandroid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.WallpaperShadow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Preferences, the wallpaper helper and the AppLovin helper. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Before
    public void resetStatics() {
        applovinLoadAds.instance = null;
        AppLovinSdk.instance = null;
    }

    @Test
    public void preferencesKeepSoundAndRotationApart() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(Apple_AppPreference.getInstance(context).isSystemSoundMute());
        Apple_AppPreference.getInstance(context).setSystemSound(true);
        assertTrue(Apple_AppPreference.getInstance(context).isSystemSoundMute());
        // Rotation is still false after sound was set, so the two flags use separate storage.
        assertFalse(Apple_AppPreference.getInstance(context).isScreenRotationEnable());
        Apple_AppPreference.getInstance(context).setScreenRotation(true);
        assertTrue(Apple_AppPreference.getInstance(context).isScreenRotationEnable());
    }

    @Test
    public void wallpaperHelperSetsTheResource() {
        Context context = RuntimeEnvironment.getApplication();
        Apple_WallPaper.getInstance(context).setWallPaper(R.drawable.img2, context);
        // WallpaperShadow captures the resource id passed to the wallpaper call.
        assertEquals(R.drawable.img2, WallpaperShadow.resId);
    }

    @Test
    public void appLovinInterstitialShowsOnceAndReloadsAfterHiddenOrFailedDisplay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        applovinLoadAds ads = applovinLoadAds.getInstance(activity);
        ads.initAds(activity);
        // Runs the posted initialization callback and the stub's posted "no fill" load failure, so
        // no interstitial is loaded afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("max", AppLovinSdk.getInstance(activity).mediationProvider);
        assertFalse(ads.isInterstitalLoaded());

        // A one-element array lets the anonymous subclass increment a counter captured from this
        // method.
        int[] loads = {0};
        MaxInterstitialAd counting = new MaxInterstitialAd("test", activity) {
            @Override
            public void loadAd() {
                loads[0]++;
            }
        };
        // Passing on the helper's listener makes the manual callbacks below reach the helper.
        counting.setListener(ads.interstitialAd.listener);
        ads.interstitialAd = counting;
        counting.ad = new MaxAd();
        assertTrue(ads.isInterstitalLoaded());
        // The stub's showAd clears the ad, so nothing counts as loaded after one show.
        ads.showInterstitial();
        assertFalse(ads.isInterstitalLoaded());
        counting.listener.onAdHidden(null);
        assertEquals(1, loads[0]);
        // A load failure does not trigger a reload, so the count stays at 1, while the display
        // failure below does trigger one and brings it to 2.
        counting.listener.onAdLoadFailed("test", null);
        assertEquals(1, loads[0]);
        counting.listener.onAdDisplayFailed(null, null);
        assertEquals(2, loads[0]);
    }

    @Test
    public void appLovinBannerGoesIntoTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        applovinLoadAds.getInstance(activity).showBanner(activity, container);
        assertTrue(container.getChildAt(0) instanceof MaxAdView);
        // The banner is expected as the first child, with a height in pixels taken from
        // R.dimen.banner_height.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.banner_height),
                container.getChildAt(0).getLayoutParams().height);
    }
}
