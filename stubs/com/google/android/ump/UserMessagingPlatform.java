package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for UMP's entry point.
 */
public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context _context) {
        // This is new on each call, unlike UMP, so canRequestAds starts false.
        return new ConsentInformation();
    }

    /** No form is required: the listener hears of a dismissal without error, on the main looper. */
    public static void loadAndShowConsentFormIfRequired(Activity _activity, ConsentForm.OnConsentFormDismissedListener _listener) {
        new Handler(Looper.getMainLooper()).post(() -> _listener.onConsentFormDismissed(null));
    }
}
