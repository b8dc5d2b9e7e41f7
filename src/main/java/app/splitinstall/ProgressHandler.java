/*
 * Keeps the storage, the listener set and the file store for progress handling. TripleFactory
 * index 1 builds it in that order.
 */
package app.splitinstall;

/**
 * Handles download progress.
 */
public final class ProgressHandler {
    public final Storage storage;
    public final ListenerSet listenerSet;
    public final storage.FileStore fileStore;

    public ProgressHandler(Storage storage, ListenerSet listenerSet, storage.FileStore fileStore) {
        this.storage = storage;
        this.listenerSet = listenerSet;
        this.fileStore = fileStore;
    }
}
