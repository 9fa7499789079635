/*
 * Handles dismissal of the consent form on the splash screen: any form error is logged as a
 * warning, then ads are initialized only if the stored consent now allows requesting them.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_Splash_Activity;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Apple_Splash_Activity splashActivity;

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.w("ppppppppppppp qqqqqqqq", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }

        // Checked even after an error, so consent obtained earlier can still enable ads.
        if (splashActivity.consentInfo.canRequestAds()) {
            splashActivity.initializeAds();
        }
    }

    public ConsentFormListener(final Apple_Splash_Activity _splashActivity) {
        splashActivity = _splashActivity;
    }
}
