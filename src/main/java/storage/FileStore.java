package storage;

/**
 * Shared file store.
 */
public final class FileStore {
}
