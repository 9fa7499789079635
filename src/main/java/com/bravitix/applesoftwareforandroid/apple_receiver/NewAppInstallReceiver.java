package com.bravitix.applesoftwareforandroid.apple_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravitix.applesoftwareforandroid.ui.activities.MainActivity;

/**
 * Rebuilds the launcher's app list when the broadcast arrives.
 */
public class NewAppInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // MainActivity registers this receiver while it exists, so its instance is set here. The
        // list is reloaded before the adapter is set, so the adapter sees the new apps.
        MainActivity.getInstance().getAllApps(context);
        MainActivity.getInstance().setAdapter(context);
    }
}
