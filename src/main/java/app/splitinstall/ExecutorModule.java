/*
 * Supplies an executor whose execute posts each runnable to one main-looper Handler, so the tasks
 * run on the UI thread.
 */
package app.splitinstall;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Provides the shared executor that runs on the main thread.
 */
public final class ExecutorModule {
    public static final common.Provider<Executor> PROVIDER = new common.DoubleCheck<>(() -> new Handler(Looper.getMainLooper())::post);
}
