package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AppLovin SDK entry point; there is no service to reach.
 */
public class AppLovinSdk {
    public static AppLovinSdk instance;
    public String mediationProvider;

    public static AppLovinSdk getInstance(Context _context) {
        if (instance == null)
            instance = new AppLovinSdk();
        return instance;
    }

    public void setMediationProvider(String _provider) {
        mediationProvider = _provider;
    }

    /** Reports the SDK ready on the main looper. */
    public static void initializeSdk(Context _context, SdkInitializationListener _listener) {
        // Always succeeds at once, with no network wait as in the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> _listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
