/*
 * Shows img7 as the background of the activity's linear1 when the seventh preview is clicked, with
 * no other state changed.
 */
package app.callbacks;

import android.view.View;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_wallpaper;

public final class WallpaperPreview7Listener implements View.OnClickListener {
    public final Apple_wallpaper activity;

    @Override
    public final void onClick(View view) {
        activity.linear1.setBackgroundResource(R.drawable.img7);
    }

    public WallpaperPreview7Listener(final Apple_wallpaper _activity) {
        activity = _activity;
    }
}
