package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad error.
 */
public class AdError {
    public final int code;
    public final String message;

    /**
     * Unlike AdMob's constructor, this one takes no domain.
     */
    public AdError(int _code, String _message) {
        code = _code;
        message = _message;
    }

    public String getMessage() {
        return message;
    }
}
