/*
 * Receives extra callbacks through the Trusted Web Activity binder interface and forwards each
 * callback name and Bundle unchanged to the wrapped TrustedWebActivityCallback; no other callback
 * is overridden here.
 */
package app.trusted.web;

import android.os.Bundle;
import android.support.customtabs.trusted.ITrustedWebActivityCallback;

import androidx.browser.trusted.TrustedWebActivityCallback;

public final class TrustedWebCallbackStub extends ITrustedWebActivityCallback.Stub {
    public final TrustedWebActivityCallback callback;
    
    public TrustedWebCallbackStub(TrustedWebActivityCallback trustedWebActivityCallback) {
        this.callback = trustedWebActivityCallback;
    }
    
    @Override
    public final void onExtraCallback(String callbackName, Bundle args) {
        this.callback.onExtraCallback(callbackName, args);
    }
    
}
