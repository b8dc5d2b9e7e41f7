/*
 * Exposes the context stored in an AppModule as a provider, so every get returns that module's
 * application context.
 */
package app.splitinstall;

import android.content.Context;

/**
 * Gives the module's application context.
 */
public final class AppContextProvider implements common.Provider<Context> {
    public final AppModule module;

    public AppContextProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return this.module.context;
    }
}
