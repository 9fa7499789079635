/*
 * Sets the device wallpaper from one of ten bundled drawables, then shows a confirmation dialog.
 * The drawable is chosen by the text in the activity's edittext1. The WallpaperChoice listeners
 * write "1" to "6" or "10" into that same field when an image is tapped, so this click applies
 * whatever was picked last. The dialog message and positive button are set on the activity's
 * shared builder before any wallpaper work. A failed setResource returns before the dialog is
 * built and shown.
 */
package app.callbacks;

import android.app.WallpaperManager;
import android.view.View;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.ui.activities.Apple_WallpapersetActivity;

/**
 * Click listener bound to a single activity instance; it keeps no state of its own beyond that
 * reference.
 */
public final class ApplyWallpaperListener implements View.OnClickListener {
    /**
     * Supplies edittext1, dialogBuilder and the application context, all read on every click.
     */
    public final Apple_WallpapersetActivity activity;

    public ApplyWallpaperListener(Apple_WallpapersetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Set before any branch runs, so these values are already on the builder even when a
        // branch fails and returns early.
        activity.dialogBuilder.setMessage("Wallpaper Successfully Apply On Home Screen");
        activity.dialogBuilder.setPositiveButton("Ok GOT IT", new DismissDialogListener(this, 1));
        // Each check re-reads the field and needs an exact string match. "3" matches only the
        // third branch and sets img3, while " 3", "03" or "11" match none and leave the wallpaper
        // unchanged.
        if (activity.edittext1.getText().toString().equals("1")) {
            try {
                // Each branch catches its own failure. A failed setResource is printed and the
                // success dialog is not shown.
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                // WallpaperManager.setResource decodes the drawable by resource id and makes it
                // the current system wallpaper; any exception it throws is handled by the catch
                // below.
                wallpaperManager.setResource(R.drawable.img1);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // The compared values are distinct, so at most one of the ten branches applies per click.
        if (activity.edittext1.getText().toString().equals("2")) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                wallpaperManager.setResource(R.drawable.img2);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (activity.edittext1.getText().toString().equals("3")) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                wallpaperManager.setResource(R.drawable.img3);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (activity.edittext1.getText().toString().equals("4")) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                wallpaperManager.setResource(R.drawable.img4);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (activity.edittext1.getText().toString().equals("5")) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                wallpaperManager.setResource(R.drawable.img5);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (activity.edittext1.getText().toString().equals("6")) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                wallpaperManager.setResource(R.drawable.img6);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (activity.edittext1.getText().toString().equals("7")) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                wallpaperManager.setResource(R.drawable.img7);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (activity.edittext1.getText().toString().equals("8")) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                wallpaperManager.setResource(R.drawable.img8);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (activity.edittext1.getText().toString().equals("9")) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                wallpaperManager.setResource(R.drawable.img9);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Last branch; text outside "1" to "10" falls through all of them without touching the
        // wallpaper.
        if (activity.edittext1.getText().toString().equals("10")) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                wallpaperManager.setResource(R.drawable.img10);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // This runs on every click unless setting the wallpaper failed.
        activity.dialogBuilder.create().show();
    }
}
