/*
 * Provider that builds a new Installer from five dependency providers each time get() is called,
 * but only when it was made with index 2. Any other index makes get() throw IllegalStateException
 * naming that index. The providers are read only inside get(), so a DelegateFactory may be passed
 * and filled in after construction.
 */
package factories;

import java.util.concurrent.Executor;

import app.splitinstall.InstallConfig;
import app.splitinstall.Installer;
import app.splitinstall.ListenerSet;
import app.splitinstall.SessionTracker;
import app.splitinstall.Storage;
import common.Provider;

/**
 * Builds from five providers: 2 Installer. No other index is used.
 */
public final class FiveArgFactory implements Provider<Object> {
    private final Provider<Storage> storage;
    private final Provider<ListenerSet> listenerSet;
    private final Provider<SessionTracker> sessionTracker;
    private final Provider<Executor> executor;
    private final Provider<InstallConfig> config;
    private final int index;

    public FiveArgFactory(Provider<Storage> storage, Provider<ListenerSet> listenerSet, Provider<SessionTracker> sessionTracker, Provider<Executor> executor, Provider<InstallConfig> config, int index) {
        this.storage = storage;
        this.listenerSet = listenerSet;
        this.sessionTracker = sessionTracker;
        this.executor = executor;
        this.config = config;
        this.index = index;
    }

    @Override
    public Object get() {
        if (this.index != 2) {
            throw new IllegalStateException("index " + this.index);
        }
        // Each dependency provider is asked again on every call, so whether two Installers share a
        // dependency depends on that provider being scoped, for example wrapped in DoubleCheck.
        return new Installer(storage.get(), listenerSet.get(), sessionTracker.get(), executor.get(), config.get());
    }
}
