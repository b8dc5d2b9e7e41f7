/*
 * Builds a new TaskSet on every get by resolving all nine providers at that moment and passing
 * their values in the constructor's parameter order. Resolution is lazy, so StatusCallback can
 * hold a TaskSet provider before any TaskSet exists and ask for one later, once the registry it
 * needs has been built.
 */
package app.splitinstall;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds the TaskSet.
 */
public final class TaskSetFactory implements common.Provider<TaskSet> {
    private final common.Provider<Context> context;
    private final common.Provider<SessionTracker> sessionTracker;
    private final common.Provider<SessionRegistry> sessionRegistry;
    private final common.Provider<ListenerSet> listenerSet;
    private final common.Provider<InstallConfig> config;
    private final common.Provider<StateStore> stateStore;
    private final common.Provider<storage.FileStore> fileStore;
    private final common.Provider<Executor> executor;
    private final common.Provider<Executor> backgroundExecutor;

    public TaskSetFactory(common.Provider<Context> context, common.Provider<SessionTracker> sessionTracker, common.Provider<SessionRegistry> sessionRegistry, common.Provider<ListenerSet> listenerSet, common.Provider<InstallConfig> config, common.Provider<StateStore> stateStore, common.Provider<storage.FileStore> fileStore, common.Provider<Executor> executor, common.Provider<Executor> backgroundExecutor) {
        this.context = context;
        this.sessionTracker = sessionTracker;
        this.sessionRegistry = sessionRegistry;
        this.listenerSet = listenerSet;
        this.config = config;
        this.stateStore = stateStore;
        this.fileStore = fileStore;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
    }

    @Override
    public TaskSet get() {
        // executor and backgroundExecutor share one type, Executor, so swapping them here would
        // still compile. Keep this order matching TaskSet's parameters.
        return new TaskSet(context.get(), sessionTracker.get(), sessionRegistry.get(), listenerSet.get(), config.get(), stateStore.get(), fileStore.get(), executor.get(), backgroundExecutor.get());
    }
}
