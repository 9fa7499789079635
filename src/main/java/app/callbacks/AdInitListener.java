/*
 * Reacts to completion of Mobile Ads SDK initialization: kinds 0 to 3 do nothing, while any other
 * kind treats owner as the Admob_LoadAds helper and requests an interstitial.
 */
package app.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.bravitix.applesoftwareforandroid.utils.Admob_LoadAds;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The initialization status is not inspected, so the load is requested whatever the
        // adapters reported.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ((Admob_LoadAds) owner).load_interstital();
        }
    }

    public AdInitListener(final Object _owner, final int _flag) {
        kind = _flag;
        owner = _owner;
    }
}
