/*
 * One provider class builds either a SessionRegistry or an InstallManager, chosen by the index
 * fixed at construction. Each get calls all eight source providers and casts their results to that
 * constructor's parameter types. The providers must therefore be passed in the order of the chosen
 * constructor's parameters.
 */
package app.splitinstall;

import java.util.concurrent.Executor;

/**
 * Builds from eight providers, in constructor order: 0 SessionRegistry, 1 InstallManager.
 */
public final class EightArgFactory implements common.Provider<Object> {
    private final common.Provider<?> a;
    private final common.Provider<?> b;
    private final common.Provider<?> c;
    private final common.Provider<?> d;
    private final common.Provider<?> e;
    private final common.Provider<?> f;
    private final common.Provider<?> g;
    private final common.Provider<?> h;
    private final int index;

    public EightArgFactory(common.Provider<?> a, common.Provider<?> b, common.Provider<?> c, common.Provider<?> d, common.Provider<?> e, common.Provider<?> f, common.Provider<?> g, common.Provider<?> h, int index) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.index = index;
    }

    @Override
    public Object get() {
        // With index 1, a's value becomes the Storage and h's becomes the Executor. A provider in
        // the wrong slot fails with a ClassCastException when get runs, not at construction, and
        // an index other than 0 or 1 throws on every get.
        return switch (this.index) {
            case 0 -> new SessionRegistry((SessionTracker) a.get(), (ListenerSet) b.get(), (StatusCallback) c.get(), (ChunkHandler) d.get(), (ModuleHandler) e.get(), (Installer) f.get(), (ProgressHandler) g.get(), (SessionLink) h.get());
            case 1 -> new InstallManager((Storage) a.get(), (ListenerSet) b.get(), (TaskSet) c.get(), (contexts.ContextFactory) d.get(), (SessionTracker) e.get(), (InstallConfig) f.get(), (StateStore) g.get(), (Executor) h.get());
            default -> throw new IllegalStateException("index " + this.index);
        };
    }
}
