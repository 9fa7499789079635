package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for AdMob's SDK entry point.
 */
public class MobileAds {

    /** Completes the listener on the main looper; there is nothing to set up. */
    public static void initialize(Context _context, OnInitializationCompleteListener _listener) {
        new Handler(Looper.getMainLooper()).post(() -> _listener.onInitializationComplete(new InitializationStatus()));
    }
}
