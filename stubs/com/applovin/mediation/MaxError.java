package com.applovin.mediation;

/**
 * Stand-in for an AppLovin MAX error.
 */
public class MaxError {
    public static final int NO_FILL = 204;
    public final int code;
    public final String message;

    public MaxError(int _code, String _message) {
        code = _code;
        message = _message;
    }
}
