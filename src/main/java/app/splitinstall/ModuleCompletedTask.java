/*
 * Task that tells the remote service that a module has finished in a given session. execute builds
 * the request bundle inline under the session_id and module_name keys. It sends the bundle with
 * SplitManager's package name and options bundle, and passes a ModuleCompletedCallback that
 * carries the listener, session id, module name and status.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

public final class ModuleCompletedTask extends common.BaseTask {
    public final tasks.TaskCompletion listener;
    public final SplitManager manager;
    public final String moduleName;
    public final int sessionId;
    public final int status;

    public ModuleCompletedTask(SplitManager manager, tasks.TaskCompletion source, int sessionId, String moduleName, tasks.TaskCompletion listener, int status) {
        super(source);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public final void execute() {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            // The status is not put in the bundle; it travels only inside the callback.
            this.manager.connection.service.notifyModuleCompleted(this.manager.packageName, bundle, SplitManager.optionsBundle(), new ModuleCompletedCallback(this.manager, this.listener, this.sessionId, this.moduleName, this.status));
        } catch (RemoteException e) {
            // RemoteException is logged under the remote call's name and not rethrown, so execute
            // still returns normally.
            SplitManager.LOG.error(e, "notifyModuleCompleted");
        }
    }
}
