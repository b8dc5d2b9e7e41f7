/*
 * Keeps the context, the service client and a provider of the module manager. The module manager
 * needs a TaskSet, which needs this set, so only the provider is held and it is resolved later.
 */
package app.splitinstall;

import android.content.Context;

/**
 * Listeners of the app. Holds a provider of the module manager, which closes the cycle back to this set.
 */
public final class ListenerSet {
    public final Context context;
    public final SplitManager splitManager;
    public final common.Provider<ModuleManager> moduleManager;

    public ListenerSet(Context context, SplitManager splitManager, common.Provider<ModuleManager> moduleManager) {
        this.context = context;
        this.splitManager = splitManager;
        this.moduleManager = moduleManager;
    }
}
