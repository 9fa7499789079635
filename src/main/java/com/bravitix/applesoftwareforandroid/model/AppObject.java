/*
 * Holds one launcher entry's label, package name and icon as Apple_MyAsyncTask builds them; the
 * getters only read the public fields, which stay writable.
 */
package com.bravitix.applesoftwareforandroid.model;

import android.graphics.drawable.Drawable;

/**
 * One launchable app: its label, package and icon.
 */
public class AppObject {
    public String name;
    public String packageName;
    public Drawable image;

    public AppObject(String _name, String _packageName, Drawable _image) {
        name = _name;
        packageName = _packageName;
        image = _image;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getImage() {
        return image;
    }
}
