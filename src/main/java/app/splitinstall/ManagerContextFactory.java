/*
 * Constructing it has no effect beyond allocation: none of the three arguments is read or called,
 * so no provider is resolved.
 */
package app.splitinstall;

/**
 * Built by SplitInstallComponent from the install manager and context providers, and never kept.
 * Only its constructor is used, and it keeps nothing.
 */
public final class ManagerContextFactory {
    public ManagerContextFactory(common.Provider<?> installManager, common.Provider<?> context, int index) {
    }
}
