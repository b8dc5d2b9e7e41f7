/*
 * Builds one of four products from a single source provider, picked by the fixed index. The
 * source's value is cast to the type that the index expects, and any other index throws.
 */
package app.splitinstall;

import android.content.Context;

/**
 * Builds from one provider: 0 ListenerLink (ListenerSet), 1 ModuleHandler (Storage), 2 the tag,
 * the context's package name, 3 ContextFactory (context).
 */
public final class SingleArgFactory implements common.Provider<Object> {
    private final common.Provider<?> source;
    private final int index;

    public SingleArgFactory(common.Provider<?> source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        return switch (this.index) {
            case 0 -> new ListenerLink((ListenerSet) this.source.get());
            case 1 -> new ModuleHandler((Storage) this.source.get());
            // Index 2 returns a String, not a new object: the package name of the source's
            // context, read again on every get.
            case 2 -> ((Context) this.source.get()).getPackageName();
            case 3 -> new contexts.ContextFactory((Context) this.source.get());
            default -> throw new IllegalStateException("index " + this.index);
        };
    }
}
