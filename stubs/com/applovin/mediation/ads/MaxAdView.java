package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the AppLovin MAX banner view: an empty frame, since no ad service answers here.
 */
public class MaxAdView extends FrameLayout {
    public final String adUnitId;

    public MaxAdView(String _adUnitId, Context _context) {
        super(_context);
        adUnitId = _adUnitId;
    }

    /** Asks for a banner; the answer is always "no ad", so the frame stays empty. */
    public void loadAd() {
    }
}
