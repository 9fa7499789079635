package com.bravitix.applesoftwareforandroid.model;

import java.util.ArrayList;

/**
 * The apps shown on one page of the launcher's pager.
 */
public class PagerObject {
    public ArrayList<AppObject> appObject;

    /**
     * Keeps the given list itself; setAdapter passes each page a copied sublist.
     */
    public PagerObject(ArrayList<AppObject> _appObject) {
        appObject = _appObject;
    }

    public ArrayList<AppObject> getAppObject() {
        return appObject;
    }
}
