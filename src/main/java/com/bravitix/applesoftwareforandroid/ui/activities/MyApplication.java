package com.bravitix.applesoftwareforandroid.ui.activities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bravitix.applesoftwareforandroid.Apple_MyAsyncTask;
import com.bravitix.applesoftwareforandroid.model.AppObject;

import java.util.List;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static List installedApps;
    public static MyApplication instance;
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    /** Told when the app-open ad is done with, whether it was shown or not. */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Returns null rather than an empty list when nothing was loaded, so callers must check for
     * null.
     */
    public static List<AppObject> getAllInstallAppList() {
        if(installedApps != null && installedApps.size() > 0)
            return  installedApps;
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The list loads in the background and is stored when the task finishes, so startup does
        // not wait for it; until then installedApps stays null.
        new Apple_MyAsyncTask(instance) {
            @Override
            protected void onPostExecute(List<AppObject> apps) {
                installedApps = apps;
            }
        }.execute();
        registerActivityLifecycleCallbacks(this);
        appOpenAdManager = new AppOpenAdManager(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows the app-open ad on the current activity when the app comes to the foreground; the
     * process lifecycle calls it on ON_START through MyApplication_LifecycleAdapter.
     */
    public void onMoveToForeground() {
        appOpenAdManager.showAd(currentActivity, new NoOpAdCompleteListener());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
