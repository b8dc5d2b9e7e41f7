/*
 * Builds a fresh ModuleManager on every get by resolving its six providers at that moment and
 * passing their values in the constructor's parameter order. Because nothing is resolved until
 * get, it fits the provider that ListenerSet holds, which breaks the cycle between the listener
 * set and the module manager. The class caches nothing, so whether two calls share any
 * collaborator depends only on the providers passed in.
 */
package app.splitinstall;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds the ModuleManager.
 */
public final class ModuleManagerFactory implements common.Provider<ModuleManager> {
    private final common.Provider<String> tag;
    private final common.Provider<TaskSet> taskSet;
    private final common.Provider<InstallConfig> config;
    private final common.Provider<Context> context;
    private final common.Provider<SessionStateStore> sessionState;
    private final common.Provider<Executor> executor;

    public ModuleManagerFactory(common.Provider<String> tag, common.Provider<TaskSet> taskSet, common.Provider<InstallConfig> config, common.Provider<Context> context, common.Provider<SessionStateStore> sessionState, common.Provider<Executor> executor) {
        this.tag = tag;
        this.taskSet = taskSet;
        this.config = config;
        this.context = context;
        this.sessionState = sessionState;
        this.executor = executor;
    }

    @Override
    public ModuleManager get() {
        return new ModuleManager(tag.get(), taskSet.get(), config.get(), context.get(), sessionState.get(), executor.get());
    }
}
