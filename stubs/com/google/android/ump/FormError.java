package com.google.android.ump;

/**
 * Stand-in for UMP's form error.
 */
public class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int _errorCode, String _message) {
        errorCode = _errorCode;
        message = _message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
