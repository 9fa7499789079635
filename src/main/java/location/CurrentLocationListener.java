/*
 * Delivers at most one result: whichever of a location update or the timeout posted in the
 * constructor reaches onLocationChanged first wins, and later calls return early.
 */
package location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;

import androidx.core.util.Consumer;

/**
 * Hands the first location to its consumer, or null once the timeout passes, then stops listening.
 * Cancelling (ObjectAdapter.onCancel) stops it without a result.
 */
public final class CurrentLocationListener implements LocationListener {
    public boolean cancelled;
    public Consumer<Location> consumer;
    public final LocationManager locationManager;
    public final Handler handler;
    public Runnable timeoutRunnable;

    public CurrentLocationListener(LocationManager _locationManager, Handler _handler, long timeoutMillis, Consumer<Location> _consumer) {
        locationManager = _locationManager;
        handler = _handler;
        consumer = _consumer;
        // The timeout passes null as the location, so the consumer must accept null.
        timeoutRunnable = () -> onLocationChanged((Location) null);
        handler.postDelayed(timeoutRunnable, timeoutMillis);
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Only the check and set of cancelled are locked; the first caller goes on and every later
        // one returns.
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
        }
        Consumer<Location> target = consumer;
        // Cleared before accept so this listener no longer holds the consumer after delivery.
        consumer = null;
        locationManager.removeUpdates(this);
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
        target.accept(location);
    }
}
