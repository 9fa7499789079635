package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's load error; every load here ends with NO_FILL.
 */
public class LoadAdError extends AdError {
    public static final int NO_FILL = 3;

    public LoadAdError(int _code, String _message) {
        super(_code, _message);
    }
}
