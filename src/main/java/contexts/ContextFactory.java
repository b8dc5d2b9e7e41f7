/*
 * Keeps the context given at construction in a public final field; no member here reads or changes
 * it.
 */
package contexts;

import android.content.Context;

/**
 * Makes contexts from the application context.
 */
public final class ContextFactory {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }
}
