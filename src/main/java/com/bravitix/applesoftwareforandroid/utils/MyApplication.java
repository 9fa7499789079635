package com.bravitix.applesoftwareforandroid.utils;

import android.app.Application;

import com.bravitix.applesoftwareforandroid.Apple_MyAsyncTask;
import com.bravitix.applesoftwareforandroid.model.AppObject;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class MyApplication extends Application {
    public static List installedApps;
    public static MyApplication instance;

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
        try {
            // get() blocks application startup on the main thread until the task finishes. On
            // interruption or failure installedApps stays null.
            installedApps = new Apple_MyAsyncTask(instance).execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

}
