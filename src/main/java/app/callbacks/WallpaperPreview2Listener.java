/*
 * Handles a click by showing drawable img2 as the background of the Apple_wallpaper screen's
 * linear1. Nothing is written to an edit text, so no wallpaper choice is recorded.
 */
package app.callbacks;

import android.view.View;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_wallpaper;

public final class WallpaperPreview2Listener implements View.OnClickListener {
    public final Apple_wallpaper wallpaper;

    public WallpaperPreview2Listener(Apple_wallpaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        wallpaper.linear1.setBackgroundResource(R.drawable.img2);
    }
}
