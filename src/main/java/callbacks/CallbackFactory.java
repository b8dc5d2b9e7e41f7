/*
 * Builds a StatusCallback on every get. Storage, listeners and config are resolved at once, but
 * the task set provider is passed through untouched. Resolving it here would need a TaskSet, whose
 * SessionRegistry needs this very callback, so that laziness is what lets both be built.
 */
package callbacks;

import app.splitinstall.InstallConfig;
import app.splitinstall.ListenerSet;
import app.splitinstall.StatusCallback;
import app.splitinstall.Storage;
import app.splitinstall.TaskSet;
import common.Provider;

/**
 * Builds the StatusCallback. It hands over the task set's provider, not its value: the task set
 * needs this callback first.
 */
public final class CallbackFactory implements Provider<StatusCallback> {
    private final Provider<Storage> storage;
    private final Provider<ListenerSet> listenerSet;
    private final Provider<TaskSet> taskSet;
    private final Provider<InstallConfig> config;

    public CallbackFactory(Provider<Storage> storage, Provider<ListenerSet> listenerSet, Provider<TaskSet> taskSet, Provider<InstallConfig> config) {
        this.storage = storage;
        this.listenerSet = listenerSet;
        this.taskSet = taskSet;
        this.config = config;
    }

    @Override
    public StatusCallback get() {
        return new StatusCallback(storage.get(), listenerSet.get(), taskSet, config.get());
    }
}
