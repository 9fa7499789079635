package app.trusted.web;

/** The object a ConnectionHolder keeps to synchronize on. */
public final class ConnectionLock {
}
