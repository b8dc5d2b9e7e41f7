/*
 * Bundles what the app's tasks run with: the context, session tracking, the session registry,
 * listeners, the service config, shared state, the file store and two executors. The two executors
 * are kept apart so that callers choose where work runs. Because SessionRegistry reaches
 * StatusCallback, which holds only a TaskSet provider, this object can be built only after that
 * registry, never before it.
 */
package app.splitinstall;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The tasks of the app and what they run with.
 */
public final class TaskSet {
    public final Context context;
    public final SessionTracker sessionTracker;
    public final SessionRegistry sessionRegistry;
    public final ListenerSet listenerSet;
    public final InstallConfig config;
    public final StateStore stateStore;
    public final storage.FileStore fileStore;
    public final Executor executor;
    public final Executor backgroundExecutor;

    public TaskSet(Context context, SessionTracker sessionTracker, SessionRegistry sessionRegistry, ListenerSet listenerSet, InstallConfig config, StateStore stateStore, storage.FileStore fileStore, Executor executor, Executor backgroundExecutor) {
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
}
