/*
 * Builds a SessionLink or a ProgressHandler from three providers, picked by the index fixed at
 * construction. Providers a, b and c map to the product's first, second and third constructor
 * parameters.
 */
package app.splitinstall;

/**
 * Builds from three providers: 0 SessionLink (SessionTracker, Storage, ListenerLink), 1
 * ProgressHandler (Storage, ListenerSet, FileStore).
 */
public final class TripleFactory implements common.Provider<Object> {
    private final common.Provider<?> a;
    private final common.Provider<?> b;
    private final common.Provider<?> c;
    private final int index;

    public TripleFactory(common.Provider<?> a, common.Provider<?> b, common.Provider<?> c, int index) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.index = index;
    }

    @Override
    public Object get() {
        // The casts check types only when get runs, so a provider in the wrong slot shows up then
        // as a ClassCastException.
        return switch (this.index) {
            case 0 -> new SessionLink((SessionTracker) this.a.get(), (Storage) this.b.get(), (ListenerLink) this.c.get());
            case 1 -> new ProgressHandler((Storage) this.a.get(), (ListenerSet) this.b.get(), (storage.FileStore) this.c.get());
            default -> throw new IllegalStateException("index " + this.index);
        };
    }
}
