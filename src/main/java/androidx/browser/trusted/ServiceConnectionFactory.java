package androidx.browser.trusted;

import android.content.ComponentName;
import android.support.customtabs.trusted.ITrustedWebActivityService;

/**
 * Opens the package-private constructor of TrustedWebActivityServiceConnection to
 * app.trusted.web.ConnectionHolder, which wraps the bound service as this package does.
 */
public final class ServiceConnectionFactory {
    /**
     * Lives in androidx.browser.trusted so it can call the package-private constructor from
     * outside that package.
     */
    public static TrustedWebActivityServiceConnection create(ITrustedWebActivityService service, ComponentName componentName) {
        return new TrustedWebActivityServiceConnection(service, componentName);
    }
}
