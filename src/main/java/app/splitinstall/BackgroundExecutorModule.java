/*
 * Supplies one executor backed by a single worker thread, so submitted background tasks run one at
 * a time, in order.
 */
package app.splitinstall;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Provides the shared background executor, one worker thread.
 */
public final class BackgroundExecutorModule {
    public static final common.Provider<Executor> PROVIDER = new common.DoubleCheck<>(Executors::newSingleThreadExecutor);
}
