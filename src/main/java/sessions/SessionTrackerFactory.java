/*
 * Provider that makes a new SessionTracker on each get(), resolving storage, listener set, config
 * and executor at that moment. Whether trackers share these values depends on how their providers
 * are scoped.
 */
package sessions;

import java.util.concurrent.Executor;

import app.splitinstall.InstallConfig;
import app.splitinstall.ListenerSet;
import app.splitinstall.SessionTracker;
import app.splitinstall.Storage;
import common.Provider;

/**
 * Builds the SessionTracker.
 */
public final class SessionTrackerFactory implements Provider<SessionTracker> {
    private final Provider<Storage> storage;
    private final Provider<ListenerSet> listenerSet;
    private final Provider<InstallConfig> config;
    private final Provider<Executor> executor;

    public SessionTrackerFactory(Provider<Storage> storage, Provider<ListenerSet> listenerSet, Provider<InstallConfig> config, Provider<Executor> executor) {
        this.storage = storage;
        this.listenerSet = listenerSet;
        this.config = config;
        this.executor = executor;
    }

    @Override
    public SessionTracker get() {
        // The argument order differs from FiveArgFactory's Installer call: here config comes
        // before executor.
        return new SessionTracker(storage.get(), listenerSet.get(), config.get(), executor.get());
    }
}
