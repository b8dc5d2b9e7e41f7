/*
 * Provider that makes a new ListenerSet on each get() from the resolved context and split manager
 * plus the unresolved module manager provider.
 */
package listeners;

import android.content.Context;

import app.splitinstall.ListenerSet;
import app.splitinstall.ModuleManager;
import app.splitinstall.SplitManager;
import common.Provider;

/**
 * Builds the ListenerSet. It hands over the module manager's provider, not its value: the module
 * manager needs this set first.
 */
public final class ListenerSetFactory implements Provider<ListenerSet> {
    private final Provider<Context> context;
    private final Provider<SplitManager> splitManager;
    private final Provider<ModuleManager> moduleManager;

    public ListenerSetFactory(Provider<Context> context, Provider<SplitManager> splitManager, Provider<ModuleManager> moduleManager) {
        this.context = context;
        this.splitManager = splitManager;
        this.moduleManager = moduleManager;
    }

    @Override
    public ListenerSet get() {
        // context and splitManager are resolved now, so both must be buildable before the first
        // ListenerSet. Each call makes a new set unless this provider is wrapped for single use.
        return new ListenerSet(context.get(), splitManager.get(), moduleManager);
    }
}
