/*
 * Handles a click on the eighth wallpaper choice by showing img8 as linear1's background and
 * writing "8" into edittext1, so the text field records which image is selected.
 */
package app.callbacks;

import android.view.View;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_WallpapersetActivity;

public final class WallpaperChoice8Listener implements View.OnClickListener {
    public final Apple_WallpapersetActivity activity;

    @Override
    public final void onClick(View view) {
        activity.linear1.setBackgroundResource(R.drawable.img8);
        activity.edittext1.setText("8");
    }

    public WallpaperChoice8Listener(final Apple_WallpapersetActivity _activity) {
        activity = _activity;
    }
}
