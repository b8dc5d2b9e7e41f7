/*
 * Keeps the storage, listeners and config, plus the task set only as a provider. TaskSet reaches
 * this callback through SessionRegistry, so taskSet.get() can only succeed once a TaskSet can be
 * built, not while this callback is being constructed.
 */
package app.splitinstall;

/**
 * Reports install status. Holds a provider of the task set, which closes the cycle back to this callback.
 */
public final class StatusCallback {
    public final Storage storage;
    public final ListenerSet listenerSet;
    public final common.Provider<TaskSet> taskSet;
    public final InstallConfig config;

    public StatusCallback(Storage storage, ListenerSet listenerSet, common.Provider<TaskSet> taskSet, InstallConfig config) {
        this.storage = storage;
        this.listenerSet = listenerSet;
        this.taskSet = taskSet;
        this.config = config;
    }
}
