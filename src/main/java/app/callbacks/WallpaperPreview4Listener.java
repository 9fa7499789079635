/*
 * On each click, replaces the background of the given activity's linear1 view with the img4
 * drawable. Repeated clicks set the same image again, and a later click on another such listener
 * overrides it.
 */
package app.callbacks;

import android.view.View;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_wallpaper;

@SuppressWarnings({"NullableProblems", "unused"})
public final class WallpaperPreview4Listener implements View.OnClickListener {
    public final Apple_wallpaper wallpaperActivity;

    public WallpaperPreview4Listener(Apple_wallpaper wallpaperActivity) {
        this.wallpaperActivity = wallpaperActivity;
    }

    @Override
    public void onClick(View v) {
        // Any background set earlier, including one from a sibling listener, is replaced.
        wallpaperActivity.linear1.setBackgroundResource(R.drawable.img4);
    }
}
