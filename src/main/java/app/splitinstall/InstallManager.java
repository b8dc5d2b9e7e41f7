/*
 * Holds what an install request needs: storage, listeners, tasks, a context factory, the session
 * tracker, the service config, shared state and an executor. EightArgFactory with index 1 builds
 * it and fills these fields in constructor order, and the fields are kept exactly as given.
 */
package app.splitinstall;

import java.util.concurrent.Executor;

/**
 * Entry point of install requests.
 */
public final class InstallManager {
    public final Storage storage;
    public final ListenerSet listenerSet;
    public final TaskSet taskSet;
    public final contexts.ContextFactory contextFactory;
    public final SessionTracker sessionTracker;
    public final InstallConfig config;
    public final StateStore stateStore;
    public final Executor executor;

    public InstallManager(Storage storage, ListenerSet listenerSet, TaskSet taskSet, contexts.ContextFactory contextFactory, SessionTracker sessionTracker, InstallConfig config, StateStore stateStore, Executor executor) {
        this.storage = storage;
        this.listenerSet = listenerSet;
        this.taskSet = taskSet;
        this.contextFactory = contextFactory;
        this.sessionTracker = sessionTracker;
        this.config = config;
        this.stateStore = stateStore;
        this.executor = executor;
    }
}
