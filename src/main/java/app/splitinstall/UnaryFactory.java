/*
 * Builds a SessionStateStore or a ChunkHandler from one source provider. The source is resolved on
 * every get, so each call makes a new object. Any index other than 0 or 1 makes get throw
 * IllegalStateException.
 */
package app.splitinstall;

import android.content.Context;

/**
 * Builds from one provider: 0 SessionStateStore from the context, 1 ChunkHandler from Storage.
 */
public final class UnaryFactory implements common.Provider<Object> {
    private final common.Provider<?> source;
    private final int index;

    public UnaryFactory(common.Provider<?> source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        return switch (this.index) {
            case 0 -> new SessionStateStore((Context) this.source.get());
            case 1 -> new ChunkHandler((Storage) this.source.get());
            default -> throw new IllegalStateException("index " + this.index);
        };
    }
}
