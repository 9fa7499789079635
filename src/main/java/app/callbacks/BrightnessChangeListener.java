/*
 * Writes a vertical slider's value straight into the system screen-brightness setting. Before
 * Android 6.0 the write is made unconditionally. From 6.0 on it happens only if the app may modify
 * system settings; otherwise the system screen for granting that is opened and the value is
 * dropped, so the slider must be moved again after granting.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.bravitix.applesoftwareforandroid.Apple_BoxedVertical;
import com.bravitix.applesoftwareforandroid.ui.activities.MainActivity;

public final class BrightnessChangeListener implements Apple_BoxedVertical.OnValuesChangeListener {
    public final MainActivity mainActivity;

    @Override
    public final void onPointsChanged(final Apple_BoxedVertical boxedVertical, final int point) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // point is written as given, with no clamping or scaling here.
            Settings.System.putInt(mainActivity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, point);
        } else {
            if (Settings.System.canWrite(mainActivity)) {
                Settings.System.putInt(mainActivity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, point);
            } else {
                // ask the user for the write-settings permission
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainActivity.startActivity(intent);
            }
        }
    }

    /**
     * Touch start and stop need no action; only value changes write the setting.
     */
    @Override
    public final void onStartTrackingTouch(Apple_BoxedVertical boxedVertical) {

    }

    @Override
    public final void onStopTrackingTouch(Apple_BoxedVertical boxedVertical) {

    }

    public BrightnessChangeListener(final MainActivity _mainActivity) {
        mainActivity = _mainActivity;
    }
}
