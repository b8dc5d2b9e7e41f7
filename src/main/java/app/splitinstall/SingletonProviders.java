/*
 * Holds the install service config and the file store as static providers wrapped in DoubleCheck,
 * shared by every class that reads these fields.
 */
package app.splitinstall;

/**
 * Shared providers, each of one instance.
 */
public final class SingletonProviders {
    /**
     * Binds to the store's install service, which exports this action in package "app.store".
     */
    public static final common.Provider<InstallConfig> CONFIG = new common.DoubleCheck<>(() -> new InstallConfig("app.splitinstall.BIND_INSTALL_SERVICE", "app.store"));
    public static final common.Provider<storage.FileStore> FILE_STORE = new common.DoubleCheck<>(storage.FileStore::new);
}
