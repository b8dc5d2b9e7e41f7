/*
 * Runnable base for tasks: the final run() only calls execute(), and the completion passed in
 * stays readable as source for subclasses to complete.
 */
package common;

/**
 * A task whose run() calls execute().
 */
public abstract class BaseTask implements Runnable {
    public final tasks.TaskCompletion source;

    protected BaseTask(tasks.TaskCompletion source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
