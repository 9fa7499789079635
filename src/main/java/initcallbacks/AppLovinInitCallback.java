package initcallbacks;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * AppLovin SDK start-up callback; the interstitial load is already under way, so it only logs.
 */
public final class AppLovinInitCallback implements AppLovinSdk.SdkInitializationListener {
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Nothing waits on this callback, so it only logs.
        Log.d("LoadAds", "AppLovin SDK initialized.");
    }
}
