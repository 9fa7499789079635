package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for UMP's consent information: every update succeeds, and ads may be requested once
 * one has.
 */
public class ConsentInformation {
    public boolean updated;

    /** Answers on the main looper, as the real service does. */
    public void requestConsentInfoUpdate(Activity _activity, ConsentRequestParameters _params,
            OnConsentInfoUpdateSuccessListener _onSuccess, OnConsentInfoUpdateFailureListener _onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            // Never fails here; UMP can call the failure listener.
            _onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return updated;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
