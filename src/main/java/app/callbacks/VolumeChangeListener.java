/*
 * Drives audio volume from a vertical slider. Each value change sets the ring stream and shows the
 * system volume UI, while the start of a touch copies the slider's current value to the
 * notification stream silently.
 */
package app.callbacks;

import android.media.AudioManager;

import com.bravitix.applesoftwareforandroid.Apple_BoxedVertical;

public final class VolumeChangeListener implements Apple_BoxedVertical.OnValuesChangeListener {
    public final AudioManager audioManager;

    @Override
    public final void onPointsChanged(final Apple_BoxedVertical boxedVertical, final int value) {
        // value is used directly as the stream's volume index, without scaling to the stream
        // maximum.
        audioManager.setStreamVolume(AudioManager.STREAM_RING, value, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public final void onStartTrackingTouch(Apple_BoxedVertical boxedVertical) {
        int volume = boxedVertical.getValue();
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, volume, 0);
    }

    @Override
    public final void onStopTrackingTouch(Apple_BoxedVertical boxedVertical) {

    }

    public VolumeChangeListener(final AudioManager _audioManager) {
        audioManager = _audioManager;
    }
}
