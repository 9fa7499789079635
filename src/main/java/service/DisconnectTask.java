package service;

import java.util.Map;

/** Run by a ConnectionHolder on disconnect: drops its connection from the pool it belongs to. */
public final class DisconnectTask implements Runnable {
    public final Map connections;
    public final Object key;

    public DisconnectTask(Map _connections, Object _key) {
        connections = _connections;
        key = _key;
    }

    @Override
    public final void run() {
        // Removes by key only; a key already gone leaves the map unchanged.
        connections.remove(key);
    }
}
