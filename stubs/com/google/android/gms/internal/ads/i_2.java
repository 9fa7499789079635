package com.google.android.gms.internal.ads;

/**
 * Stand-in for an R8-renamed internal of the Google Mobile Ads SDK: one entry of a resource table's
 * type chunk (h1_2): its key string index (a) and its color value (b).
 */
public final class i_2 {
    public final int a;
    public final int b;

    public i_2(int _a, int _b) {
        a = _a;
        b = _b;
    }
}
