/*
 * Only keeps the install storage. SingleArgFactory index 1 builds it.
 */
package app.splitinstall;

/**
 * Handles completed modules.
 */
public final class ModuleHandler {
    public final Storage storage;

    public ModuleHandler(Storage storage) {
        this.storage = storage;
    }
}
