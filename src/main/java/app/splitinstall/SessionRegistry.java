/*
 * Gathers the session tracker, the listeners and every session handler: the status callback,
 * chunk, module, installer and progress handlers. EightArgFactory index 0 builds it, so this
 * constructor's parameter order must stay in step with that factory's casts. Reordering either
 * side breaks a cast when get runs.
 */
package app.splitinstall;

/**
 * Registry of install sessions and their handlers.
 */
public final class SessionRegistry {
    public final SessionTracker sessionTracker;
    public final ListenerSet listenerSet;
    public final StatusCallback callback;
    public final ChunkHandler chunkHandler;
    public final ModuleHandler moduleHandler;
    public final Installer installer;
    public final ProgressHandler progressHandler;
    public final SessionLink sessionLink;

    public SessionRegistry(SessionTracker sessionTracker, ListenerSet listenerSet, StatusCallback callback, ChunkHandler chunkHandler, ModuleHandler moduleHandler, Installer installer, ProgressHandler progressHandler, SessionLink sessionLink) {
        this.sessionTracker = sessionTracker;
        this.listenerSet = listenerSet;
        this.callback = callback;
        this.chunkHandler = chunkHandler;
        this.moduleHandler = moduleHandler;
        this.installer = installer;
        this.progressHandler = progressHandler;
        this.sessionLink = sessionLink;
    }
}
