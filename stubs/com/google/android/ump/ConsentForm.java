package com.google.android.ump;

/**
 * Stand-in for UMP's consent form; no form is ever required here.
 */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
