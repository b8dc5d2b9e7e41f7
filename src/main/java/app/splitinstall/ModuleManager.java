/*
 * Holds what module management needs: a tag, the task set, the service config, the context,
 * session state and an executor, all set once. ListenerSet reaches it only through a provider,
 * because its task set leads back to that listener set.
 */
package app.splitinstall;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Manages the app's modules.
 */
public final class ModuleManager {
    public final String tag;
    public final TaskSet taskSet;
    public final InstallConfig config;
    public final Context context;
    public final SessionStateStore sessionState;
    public final Executor executor;

    public ModuleManager(String tag, TaskSet taskSet, InstallConfig config, Context context, SessionStateStore sessionState, Executor executor) {
        this.tag = tag;
        this.taskSet = taskSet;
        this.config = config;
        this.context = context;
        this.sessionState = sessionState;
        this.executor = executor;
    }
}
