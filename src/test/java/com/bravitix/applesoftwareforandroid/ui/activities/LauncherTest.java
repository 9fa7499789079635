/*
 * Drives MainActivity under Robolectric against shadowed package manager, services and settings.
 * It covers the app grid, the uninstall prompt, the quick toggles and sliders, the package-added
 * receiver, the app-open ad manager and the installed-app preload. MainActivity.mViewPager and
 * MyApplication.installedApps are static. Tests that check grid contents therefore set
 * installedApps to null before starting, so the screen builds its list from the package manager.
 * start and idle complete setup and drain the main looper, so posted work has run before any
 * assertion.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.startup.InitializationProvider;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.model.AppObject;
import com.bravitix.applesoftwareforandroid.model.PagerObject;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.callbacks.AppPagerAdapter;

/** Launcher screen (job 8), package broadcast (9), app-open ad (10) and the app list preload (11). */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Registers a launchable app whose activity is labelled _label. */
    private void addApp(String _package, String _label) {
        // Adds the activity and a MAIN/LAUNCHER filter so launcher queries return it. The
        // component is package plus ".Main", which the launch test relies on when removing it.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName name = new ComponentName(_package, _package + ".Main");
        pm.addActivityIfNotPresent(name).nonLocalizedLabel = _label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(name, filter);
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row showing _label on the pager's shown pages, or null. */
    private static View row(String _label) {
        // Searches only pages the pager currently holds as children, casting each one to GridView.
        for (int page = 0; page < MainActivity.mViewPager.getChildCount(); page++) {
            GridView grid = (GridView) MainActivity.mViewPager.getChildAt(page);
            for (int i = 0; i < grid.getChildCount(); i++) {
                View row = grid.getChildAt(i);
                if (((TextView) row.findViewById(R.id.tv_app_label)).getText().toString().equals(_label)) {
                    return row;
                }
            }
        }
        return null;
    }

    private static int resId(ImageView image) {
        // Returns the drawable resource id Robolectric recorded when the image's drawable was
        // created, so icons can be compared by id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridShowsInstalledAppsWithMappedIconsAndTapLaunches() {
        addApp("com.example.camera", "Camera");
        addApp("com.example.other", "Other");
        // Nothing preloaded: the screen loads the apps itself.
        MyApplication.installedApps = null;
        MainActivity activity = start();

        // The app labelled Camera in com.example.camera shows ic_camera, while Other gets the
        // system default app icon.
        ImageView camera = row("Camera").findViewById(R.id.imageViewApp);
        assertEquals(R.drawable.ic_camera, resId(camera));
        ImageView other = row("Other").findViewById(R.id.imageViewApp);
        assertEquals(android.R.drawable.sym_def_app_icon, resId(other));
        row("Camera").performClick();
        // A tap starts a launch intent targeted at that app's package.
        assertEquals("com.example.camera", shadowOf(activity).getNextStartedActivity().getPackage());
        // An app whose launch entry is gone since the list was built starts nothing.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("com.example.other", "com.example.other.Main"));
        row("Other").performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void longPressAsksToUninstall() {
        addApp("com.example.camera", "Camera");
        MyApplication.installedApps = null;
        MainActivity activity = start();
        // Page 0's count is taken first so the removal can be measured against it.
        GridView grid = (GridView) MainActivity.mViewPager.getChildAt(0);
        int count = grid.getAdapter().getCount();

        row("Camera").performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the dialog without starting anything or removing the row.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(count, grid.getAdapter().getCount());

        row("Camera").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button starts ACTION_DELETE for "package:" plus the name and removes the
        // row from the grid without any package-removed broadcast.
        Intent delete = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals(Uri.parse("package:com.example.camera"), delete.getData());
        assertEquals(count - 1, grid.getAdapter().getCount());
        assertNull(row("Camera"));
    }

    @Test
    public void wifiAndTorchToggleThroughDexter() {
        // Granting the wifi and camera permissions up front lets the permission checks pass when
        // the toggles are clicked.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CAMERA);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wifi starts off so the first click proves it turns on.
        wifi.setWifiEnabled(false);
        MainActivity activity = start();

        activity.findViewById(R.id.layoutWifi).performClick();
        idle();
        assertTrue(wifi.isWifiEnabled());
        assertEquals(R.drawable.layout_widget_selected_bg, shadowOf(activity.wifiButton.getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.layoutTourch).performClick();
        idle();
        assertTrue(activity.isFlashOn);
        // Torch on opens the camera in FLASH_MODE_TORCH. Torch off releases it, leaving the
        // controller's camera null, and the icon switches between ic_flash_on and ic_flash.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, activity.deviceController.camera.getParameters().getFlashMode());
        assertEquals(R.drawable.ic_flash_on, resId(activity.flashButton));
        activity.findViewById(R.id.layoutTourch).performClick();
        idle();
        assertFalse(activity.isFlashOn);
        assertNull(activity.deviceController.camera);
        assertEquals(R.drawable.ic_flash, resId(activity.flashButton));
    }

    @Test
    public void bluetoothAndRotationToggle() {
        MainActivity activity = start();
        activity.findViewById(R.id.layoutBluetooth).performClick();
        // The Bluetooth toggle takes effect without idling, and each click flips the adapter
        // state.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(R.drawable.layout_widget_selected_bg, shadowOf(activity.bluetoothButton.getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.layoutBluetooth).performClick();
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());

        activity.findViewById(R.id.layoutRotation).performClick();
        // The -1 default shows the setting was really written: 1 after the first click and 0 after
        // the second.
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1));
        assertEquals(R.drawable.ic_rotation_selected, resId(activity.rotationImage));
        activity.findViewById(R.id.layoutRotation).performClick();
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1));
        assertEquals(R.drawable.ic_rotation_unselected, resId(activity.rotationImage));
    }

    @Test
    public void slidersSetBrightnessAndVolume() {
        MainActivity activity = start();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        View brightness = activity.findViewById(R.id.progressbar_brightness);
        View volume = activity.findViewById(R.id.progressbar_volume);

        // A touch at the top edge takes the slider to its maximum.
        brightness.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 0, 0));
        // 255 is the top of the system brightness range.
        assertEquals(255, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        // The volume slider does the same for the ring stream, which must reach its maximum
        // volume.
        volume.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 0, 0));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING), audio.getStreamVolume(AudioManager.STREAM_RING));
    }

    @Test
    public void packageAddedRebuildsPagesAndTheNewAppUninstalls() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The apps are registered after the screen is up, so only the broadcast can bring them
        // into the grid.
        for (int i = 0; i < 20; i++) {
            addApp("com.example.app" + i, "App " + i);
        }
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.app19"));
        // Sending PACKAGE_ADDED reaches the receiver the activity registered, and idling runs the
        // page rebuild it triggers.
        app.sendBroadcast(added);
        idle();

        // The app itself and the 20 new ones: a full page of 20, then one.
        List<PagerObject> pages = ((AppPagerAdapter) MainActivity.mViewPager.getAdapter()).pages;
        assertEquals(2, pages.size());
        assertEquals(20, pages.get(0).getAppObject().size());
        // The newly added app can be uninstalled from its row like any other.
        row("App 19").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse("package:com.example.app19"), shadowOf(controller.get()).getNextStartedActivity().getData());

        // The receiver stays registered while the activity is alive and is removed by destroy.
        assertTrue(shadowOf(app).hasReceiverForIntent(added));
        controller.destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(added));
    }

    @Test
    public void appOpenAdOnForeground() {
        // The manager lives on the application object, so it outlives each activity in the test.
        AppOpenAdManager manager = ((MyApplication) app).appOpenAdManager;
        // Running the androidx startup provider performs the app's registered initializers before
        // any activity starts.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bravitix.applesoftwareforandroid.androidx-startup");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        // None loaded: a load starts, and the stand-in's "no ad" ends it.
        assertTrue(manager.isLoading);
        idle();
        assertFalse(manager.isLoading);

        // Idling one second after stop lets delayed background handling finish before the next
        // start.
        controller.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppOpenAd ad = new AppOpenAd();
        // A loadTime of now makes the ad count as fresh, so the next start shows it over the
        // activity.
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
        controller.start();
        assertTrue(manager.isShowing);
        assertSame(controller.get(), ((AppOpenFullScreenCallback) ad.getFullScreenContentCallback()).activity);

        // Dismissing the ad clears isShowing and drops the stored ad.
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertFalse(manager.isShowing);
        assertNull(manager.appOpenAd);
        controller.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void installedAppsPreloadedAtApplicationStart() throws InterruptedException {
        MyApplication.installedApps = null;
        // onCreate returns before the preload has delivered its list.
        app.onCreate();
        // Start does not wait for the list: it arrives once the main thread runs its messages.
        assertNull(MyApplication.installedApps);
        CountDownLatch loaded = new CountDownLatch(1);
        // A task queued on AsyncTask's serial executor runs only after tasks queued there earlier.
        // The latch therefore waits out the preload, which the test relies on being queued there.
        // Idling then runs what the preload posted to the main thread.
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        loaded.await();
        idle();
        List<AppObject> apps = MyApplication.getAllInstallAppList();
        // This app is the only one with a launcher entry, so the list holds just it, named by
        // app_name.
        assertEquals(1, apps.size());
        assertEquals(app.getPackageName(), apps.get(0).getPackageName());
        assertEquals(app.getString(R.string.app_name), apps.get(0).getName());
    }
}
