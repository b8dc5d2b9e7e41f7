package common;

/**
 * A task whose run() calls execute(). An unchecked failure there fails the source.
 */
public abstract class BaseTask implements Runnable {
    private final tasks.TaskCompletion source;

    protected BaseTask(tasks.TaskCompletion source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            this.source.setError(e);
        }
    }
}
