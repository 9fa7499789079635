/*
 * Builds the launcher screen: a pager of app grids filled from the application's app list, which
 * is loaded synchronously first when it is null, and a panel of quick toggles and two sliders. The
 * bluetooth and rotation toggles read their state at click time, change it through
 * Apple_PanelLayoutViews or the preference store, and update their own drawable. Wifi and
 * flashlight first ask for permissions with Dexter and leave the change to their listeners. A
 * receiver for package add and remove broadcasts lives from onCreate to onDestroy, and the newest
 * activity is kept statically for getInstance.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bravitix.applesoftwareforandroid.Apple_BoxedVertical;
import com.bravitix.applesoftwareforandroid.Apple_MyAsyncTask;
import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.apple_receiver.NewAppInstallReceiver;
import com.bravitix.applesoftwareforandroid.model.AppObject;
import com.bravitix.applesoftwareforandroid.model.PagerObject;
import com.bravitix.applesoftwareforandroid.utils.Apple_AppPreference;
import com.bravitix.applesoftwareforandroid.viewpagertransformers.Apple_BackgroundToForegroundTransformerApple;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.callbacks.AppPagerAdapter;
import app.callbacks.BrightnessChangeListener;
import app.callbacks.FlashlightOffPermissionListener;
import app.callbacks.FlashlightOnPermissionListener;
import app.callbacks.MainPageChangeListener;
import app.callbacks.VolumeChangeListener;
import app.callbacks.WifiToggleListener;

/**
 * Launcher screen: the installed apps in pages of grids, and the quick panel with its toggles and
 * the brightness and volume sliders.
 */
public class MainActivity extends AppCompatActivity {

    /** Apps on one page of the pager. */
    public static final int APPS_PER_PAGE = 20;
    /**
     * Set in onCreate, so it is null before the first activity is created and refers to the newest
     * one afterwards.
     */
    public static MainActivity instance;
    public static ViewPager mViewPager;
    public Apple_PanelLayoutViews deviceController;
    public Apple_AppPreference preference;
    public boolean isFlashOn;
    public ImageView flashButton, rotationImage;
    public View wifiButton, bluetoothButton;
    public final NewAppInstallReceiver appInstallReceiver = new NewAppInstallReceiver();

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        instance = this;
        deviceController = Apple_PanelLayoutViews.getInstance(this);
        preference = Apple_AppPreference.getInstance(this);

        mViewPager = findViewById(R.id.viewPager);
        mViewPager.addOnPageChangeListener(new MainPageChangeListener());
        mViewPager.setPageTransformer(true, new Apple_BackgroundToForegroundTransformerApple());
        // The list preloaded at application start is null until it has loaded, or when it is empty.
        if (MyApplication.getAllInstallAppList() == null) {
            getAllApps(this);
        }
        // Runs even if the list is still null after loading; setAdapter then gives the pager no
        // pages.
        setAdapter(this);

        wifiButton = findViewById(R.id.layoutWifi);
        wifiButton.setBackgroundResource(deviceController.isWifiEnable() ? R.drawable.layout_widget_selected_bg : R.drawable.layout_widget_unselected_bg);
        // The permission result, not this click, drives the wifi change inside WifiToggleListener.
        wifiButton.setOnClickListener(v -> Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
                .withListener(new WifiToggleListener(this)).check());

        flashButton = findViewById(R.id.imgTourch);
        // isFlashOn is read when the click happens, so each click picks the listener that turns
        // the light off or on for the state at that moment.
        findViewById(R.id.layoutTourch).setOnClickListener(v -> Dexter.withContext(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(isFlashOn ? new FlashlightOffPermissionListener(this) : new FlashlightOnPermissionListener(this)).check());

        bluetoothButton = findViewById(R.id.layoutBluetooth);
        bluetoothButton.setBackgroundResource(deviceController.isBlueToothEnable() ? R.drawable.layout_widget_selected_bg : R.drawable.layout_widget_unselected_bg);
        bluetoothButton.setOnClickListener(v -> {
            // Reads the live adapter state rather than a cached flag, so a change made outside the
            // app is still inverted correctly.
            boolean enable = !deviceController.isBlueToothEnable();
            deviceController.setBlueToothState(enable);
            bluetoothButton.setBackgroundResource(enable ? R.drawable.layout_widget_selected_bg : R.drawable.layout_widget_unselected_bg);
        });

        rotationImage = findViewById(R.id.imgScreenRotation);
        rotationImage.setImageResource(preference.isScreenRotationEnable() ? R.drawable.ic_rotation_selected : R.drawable.ic_rotation_unselected);
        findViewById(R.id.layoutRotation).setOnClickListener(v -> {
            // The rotation state comes from the stored preference, which is written only after the
            // system setting has been changed.
            boolean enable = !preference.isScreenRotationEnable();
            deviceController.setAutoOrientationEnabled(this, enable);
            preference.setScreenRotation(enable);
            rotationImage.setImageResource(enable ? R.drawable.ic_rotation_selected : R.drawable.ic_rotation_unselected);
        });

        Apple_BoxedVertical brightnessSlider = findViewById(R.id.progressbar_brightness);
        // SCREEN_BRIGHTNESS falls back to 0 when unset, and setValue clamps the reading into the
        // slider's own min..max range.
        brightnessSlider.setValue(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        brightnessSlider.setOnBoxedPointsChangeListener(new BrightnessChangeListener(this));

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        Apple_BoxedVertical volumeSlider = findViewById(R.id.progressbar_volume);
        // setMax runs before setValue so the ring volume is clamped against the stream's range:
        // max 7 and level 5 give value 5.
        volumeSlider.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        volumeSlider.setValue(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        volumeSlider.setOnBoxedPointsChangeListener(new VolumeChangeListener(audioManager));

        // Package broadcasts reach only receivers registered at run time (Android 8 on).
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: data URI, and a filter with no data scheme would not
        // match them.
        filter.addDataScheme("package");
        registerReceiver(appInstallReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate and uses the same receiver object.
        unregisterReceiver(appInstallReceiver);
        super.onDestroy();
    }

    /** Reloads the launchable apps into the application's list. */
    public void getAllApps(Context context) {
        try {
            // get() blocks the calling thread until the query finishes. On interruption or failure
            // the old list is kept and the error is only printed.
            MyApplication.installedApps = new Apple_MyAsyncTask(context).execute().get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
    }

    /** Splits the application's app list into pages and shows them in the pager, built on this activity. */
    public void setAdapter(Context context) {
        ArrayList<PagerObject> pages = new ArrayList<>();
        List<AppObject> apps = MyApplication.getAllInstallAppList();
        if (apps != null) {
            // Steps of 20: with 45 apps the pages hold indices 0–19, 20–39 and 40–44, and Math.min
            // bounds the last page.
            for (int i = 0; i < apps.size(); i += APPS_PER_PAGE) {
                // subList is a view of the source list, so each page is copied into its own
                // ArrayList.
                pages.add(new PagerObject(new ArrayList<>(apps.subList(i, Math.min(i + APPS_PER_PAGE, apps.size())))));
            }
        }
        mViewPager.setAdapter(new AppPagerAdapter(this, pages, 0));
    }
}
