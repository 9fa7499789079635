/*
 * Reads and writes two boolean settings in the private SharedPreferences file "Launcher
 * Preference".
 */
package com.bravitix.applesoftwareforandroid.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Apple_AppPreference {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /**
     * Each construction reassigns the static preferences and editor shared by every instance, and
     * getInstance builds a new instance on every call.
     */
    public Apple_AppPreference(Context context) {
        preferences = context.getSharedPreferences("Launcher Preference", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    synchronized public static Apple_AppPreference getInstance(Context context) {
        return new Apple_AppPreference(context);
    }

    public void setSystemSound(boolean enable) {
        editor.putBoolean("SOUND_MUTE_UNMUTE", enable);
        // commit writes synchronously and returns only after the write finishes.
        editor.commit();
    }

    public void setScreenRotation(boolean enable) {
        editor.putBoolean("SCREEN LOCK", enable);
        editor.commit();
    }

    public boolean isSystemSoundMute() {
        return preferences.getBoolean("SOUND_MUTE_UNMUTE", false);
    }
    public boolean isScreenRotationEnable() {

        return preferences.getBoolean("SCREEN LOCK", false);
    }
}
