/*
 * Completes a flashlight-off request once Dexter reports the permission granted. The device
 * controller switches the light off, MainActivity's isFlashOn flag is cleared and the flash button
 * shows the off icon. Denial and rationale callbacks do nothing, so the light, flag and icon stay
 * as they were.
 */
package app.callbacks;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.ui.activities.MainActivity;

public final class FlashlightOffPermissionListener implements PermissionListener {
    public final MainActivity mainActivity;

    @Override
    public final void onPermissionDenied(final PermissionDeniedResponse deniedResponse) {
    }

    @Override
    public final void onPermissionGranted(final PermissionGrantedResponse grantedResponse) {
        mainActivity.deviceController.turnOffFlashLight();
        // Updated together with the icon, so the activity's flag matches what the button shows.
        mainActivity.isFlashOn = false;
        mainActivity.flashButton.setImageResource(R.drawable.ic_flash);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(final PermissionRequest request, final PermissionToken token) {
    }

    public FlashlightOffPermissionListener(final MainActivity _mainActivity) {
        mainActivity = _mainActivity;
    }
}
