package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner view: an empty frame, since no ad service answers here.
 */
public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;

    public AdView(Context _context) {
        super(_context);
    }

    public void setAdUnitId(String _adUnitId) {
        adUnitId = _adUnitId;
    }

    public void setAdSize(AdSize _adSize) {
        adSize = _adSize;
    }

    /** Asks for a banner; the answer is always "no ad", so the frame stays empty. */
    public void loadAd(AdRequest _request) {
    }

    /**
     * This is empty here; AdMob pauses the ad's own processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
