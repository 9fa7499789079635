/*
 * Toggles Wi-Fi once Dexter finishes checking the requested permissions. The report is not
 * inspected, so the toggle runs whether permissions were granted or denied. The current state is
 * read from the device controller and switched to the opposite, and the Wi-Fi button background
 * changes to match.
 */
package app.callbacks;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.ui.activities.MainActivity;

import java.util.List;

public final class WifiToggleListener implements MultiplePermissionsListener {
    public final MainActivity mainActivity;

    @Override
    public final void onPermissionRationaleShouldBeShown(final List<PermissionRequest> requests, final PermissionToken token) {
    }

    @Override
    public final void onPermissionsChecked(final MultiplePermissionsReport report) {
        // The decision uses what the controller reports at click time rather than a stored flag.
        if (mainActivity.deviceController.isWifiEnable()) {
            mainActivity.deviceController.changeWifiStatus(false);
            mainActivity.wifiButton.setBackground(mainActivity.getResources().getDrawable(R.drawable.layout_widget_unselected_bg));
        } else {
            mainActivity.deviceController.changeWifiStatus(true);
            mainActivity.wifiButton.setBackground(mainActivity.getResources().getDrawable(R.drawable.layout_widget_selected_bg));
        }
    }

    public WifiToggleListener(final MainActivity _mainActivity) {
        mainActivity = _mainActivity;
    }
}
