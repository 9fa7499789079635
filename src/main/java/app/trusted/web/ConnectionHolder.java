/*
 * Tracks one Trusted Web Activity service binding through an int state: 0 while waiting, 1 after
 * onServiceConnected wraps the binder, and 2 after disconnection. Completers queued in waiters
 * while the state is 0 are all completed with the wrapped connection when it arrives.
 * ObjectAdapter.attachCompleter reads state, service and failure to decide whether to queue,
 * complete or throw.
 */
package app.trusted.web;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.trusted.ITrustedWebActivityService;

import androidx.browser.trusted.ServiceConnectionFactory;
import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import service.DisconnectTask;

import java.util.ArrayList;

public final class ConnectionHolder implements ServiceConnection {
    public TrustedWebActivityServiceConnection service;
    public Exception failure;
    public int state;
    public final ArrayList waiters;
    public final Runnable onDisconnect;
    public final ConnectionLock lock;

    public ConnectionHolder(DisconnectTask disconnectTask) {
        ConnectionLock connectionLock = new ConnectionLock();
        this.state = 0;
        this.waiters = new ArrayList<>();
        this.onDisconnect = disconnectTask;
        this.lock = connectionLock;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ITrustedWebActivityService asInterface = ITrustedWebActivityService.Stub.asInterface(iBinder);

        // The service is assigned before the waiters are completed and before state becomes 1, so
        // any caller that sees state 1 finds it set.
        this.service = ServiceConnectionFactory.create(asInterface, componentName);
        for (CallbackToFutureAdapter.Completer completer : (ArrayList<CallbackToFutureAdapter.Completer>) this.waiters) {
            completer.set(this.service);
        }
        // Clearing after completing means each queued completer is completed once; later requests
        // see state 1 and are completed directly.
        this.waiters.clear();
        this.state = 1;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.service = null;
        this.onDisconnect.run();
        this.state = 2;
    }

}
