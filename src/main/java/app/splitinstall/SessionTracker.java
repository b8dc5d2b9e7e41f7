/*
 * Keeps the storage, listener set, service config and executor used to track install sessions. All
 * of them are final and are set once by the constructor.
 */
package app.splitinstall;

import java.util.concurrent.Executor;

/**
 * Tracks install sessions.
 */
public final class SessionTracker {
    public final Storage storage;
    public final ListenerSet listenerSet;
    public final InstallConfig config;
    public final Executor executor;

    public SessionTracker(Storage storage, ListenerSet listenerSet, InstallConfig config, Executor executor) {
        this.storage = storage;
        this.listenerSet = listenerSet;
        this.config = config;
        this.executor = executor;
    }
}
