/*
 * Only keeps a reference to the install storage it is built with.
 */
package app.splitinstall;

/**
 * Handles transferred chunks.
 */
public final class ChunkHandler {
    public final Storage storage;

    public ChunkHandler(Storage storage) {
        this.storage = storage;
    }
}
