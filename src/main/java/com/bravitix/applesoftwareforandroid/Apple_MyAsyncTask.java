package com.bravitix.applesoftwareforandroid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import com.bravitix.applesoftwareforandroid.model.AppObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the launchable apps (MAIN/LAUNCHER activities) with label, package and icon. The work runs
 * wholly in doInBackground, so get() on the main thread waits only for the background thread.
 */
public class Apple_MyAsyncTask extends AsyncTask<Void, Void, List<AppObject>> {
    public final Context context;

    public Apple_MyAsyncTask(Context _context) {
        context = _context;
    }

    @Override
    protected List<AppObject> doInBackground(Void... voids) {
        PackageManager packageManager = context.getPackageManager();
        // MAIN with LAUNCHER matches the activities a home screen lists. Flags 0 adds no extra
        // filtering.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppObject> apps = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            // There is one entry per activity, so a package with two launcher activities appears
            // twice under the same package name.
            apps.add(new AppObject(info.loadLabel(packageManager).toString(), info.activityInfo.packageName, info.loadIcon(packageManager)));
        }
        return apps;
    }
}
