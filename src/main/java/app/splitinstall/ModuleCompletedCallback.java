/*
 * Specializes ServiceCallback so that a success reply completes the listener with the status given
 * at construction instead of the reply. Error replies still go through the inherited onError.
 */
package app.splitinstall;

import android.os.Bundle;

/**
 * Completes the listener with the module's status once the service accepts the notice.
 */
public final class ModuleCompletedCallback extends ServiceCallback<Integer> {
    public final int status;

    public ModuleCompletedCallback(SplitManager manager, tasks.TaskCompletion listener, int sessionId, String moduleName, int status) {
        super(manager, listener, null);
        this.status = status;
    }

    @Override
    protected Integer result(Bundle reply) {
        return this.status;
    }
}
