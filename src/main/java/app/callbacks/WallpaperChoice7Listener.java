/*
 * Handles a click on the seventh wallpaper choice by showing img7 as linear1's background and
 * writing "7" into edittext1, so the text field records which image is selected.
 */
package app.callbacks;

import android.view.View;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_WallpapersetActivity;

public final class WallpaperChoice7Listener implements View.OnClickListener {
    public final Apple_WallpapersetActivity activity;

    @Override
    public final void onClick(View view) {
        activity.linear1.setBackgroundResource(R.drawable.img7);
        activity.edittext1.setText("7");
    }

    public WallpaperChoice7Listener(final Apple_WallpapersetActivity _activity) {
        activity = _activity;
    }
}
