/*
 * Handles a click by showing drawable img3 as linear1's background and writing "3" into edittext1.
 * ApplyWallpaperListener compares against that exact text to set img3 as the wallpaper.
 */
package app.callbacks;

import android.view.View;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_WallpapersetActivity;

public final class WallpaperChoice3Listener implements View.OnClickListener {
    public final Apple_WallpapersetActivity activity;

    public WallpaperChoice3Listener(Apple_WallpapersetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.linear1.setBackgroundResource(R.drawable.img3);
        activity.edittext1.setText("3");
    }
}
