/*
 * Handles a click by showing drawable img1 as linear1's background and writing "1" into edittext1.
 * ApplyWallpaperListener compares against that exact text to set img1 as the wallpaper.
 */
package app.callbacks;

import android.view.View;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_WallpapersetActivity;

public final class WallpaperChoice1Listener implements View.OnClickListener {
    public final Apple_WallpapersetActivity activity;

    public WallpaperChoice1Listener(Apple_WallpapersetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.linear1.setBackgroundResource(R.drawable.img1);
        activity.edittext1.setText("1");
    }
}
