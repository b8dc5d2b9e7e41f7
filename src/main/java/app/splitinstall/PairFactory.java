/*
 * Builds a SplitManager or a Storage from the context plus one second provider, chosen by the
 * index fixed at construction. Index 0 binds the install service as part of SplitManager's
 * constructor, so every get with that index starts a new binding unless the caller caches the
 * result.
 */
package app.splitinstall;

import android.content.Context;

/**
 * Builds from the context and one more provider: 0 SplitManager (InstallConfig), 1 Storage
 * (SessionStateStore).
 */
public final class PairFactory implements common.Provider<Object> {
    private final common.Provider<Context> context;
    private final common.Provider<?> other;
    private final int index;

    public PairFactory(common.Provider<Context> context, common.Provider<?> other, int index) {
        this.context = context;
        this.other = other;
        this.index = index;
    }

    @Override
    public Object get() {
        return switch (this.index) {
            case 0 -> new SplitManager(this.context.get(), (InstallConfig) this.other.get());
            case 1 -> new Storage(this.context.get(), (SessionStateStore) this.other.get());
            default -> throw new IllegalStateException("index " + this.index);
        };
    }
}
