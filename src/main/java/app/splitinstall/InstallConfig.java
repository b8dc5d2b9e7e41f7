/*
 * Immutable pair of strings that builds the intent used to bind the install service: the action
 * and the package.
 */
package app.splitinstall;

/**
 * Names the install service: the action it exports and its package.
 */
public final class InstallConfig {
    public final String action;
    public final String servicePackage;

    public InstallConfig(String action, String servicePackage) {
        this.action = action;
        this.servicePackage = servicePackage;
    }
}
