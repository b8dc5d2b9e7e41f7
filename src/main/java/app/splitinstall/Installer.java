/*
 * Keeps the storage, listeners, session tracker, executor and service config it is given for
 * installing a session's modules. All fields are final and are set once in the constructor.
 */
package app.splitinstall;

import java.util.concurrent.Executor;

/**
 * Installs the modules of a session.
 */
public final class Installer {
    public final Storage storage;
    public final ListenerSet listenerSet;
    public final SessionTracker sessionTracker;
    public final Executor executor;
    public final InstallConfig config;

    public Installer(Storage storage, ListenerSet listenerSet, SessionTracker sessionTracker, Executor executor, InstallConfig config) {
        this.storage = storage;
        this.listenerSet = listenerSet;
        this.sessionTracker = sessionTracker;
        this.executor = executor;
        this.config = config;
    }
}
