/*
 * Task that tells the remote split-install service that one chunk of a module's split has been
 * transferred. The constructor stores the session, module, split and chunk index. execute packs
 * them with SplitManager.chunkBundle, adds SplitManager.optionsBundle, and passes a
 * ServiceCallback bound to the listener so the service's reply reaches it.
 */
package app.splitinstall;

import android.os.RemoteException;

public final class ChunkTransferredTask extends common.BaseTask {
    public final int chunkIndex;
    public final tasks.TaskCompletion listener;
    public final String moduleName;
    public final SplitManager splitManager;
    public final String splitName;
    public final int sessionId;

    /**
     * source goes to BaseTask, and listener is the completion that the service callback reports
     * to.
     */
    public ChunkTransferredTask(SplitManager splitManager, tasks.TaskCompletion source, int sessionId, String moduleName, String splitName, int chunkIndex, tasks.TaskCompletion listener) {
        super(source);
        this.splitManager = splitManager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.splitName = splitName;
        this.chunkIndex = chunkIndex;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        try {
            this.splitManager.connection.service.notifyChunkTransferred(this.splitManager.packageName, SplitManager.chunkBundle(this.sessionId, this.moduleName, this.splitName, this.chunkIndex), SplitManager.optionsBundle(), new ServiceCallback<>(this.splitManager, this.listener, null));
        } catch (RemoteException e) {
            // A failed remote call is logged and swallowed, so execute returns normally and
            // nothing in this method completes the listener.
            SplitManager.LOG.error(e, "notifyChunkTransferred");
        }
    }
}
