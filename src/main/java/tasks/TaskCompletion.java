/*
 * Write-once result holder. setResult and setError both go through one synchronized complete(),
 * and the getters are synchronized too, so a thread that reads after another thread's completion
 * sees its values.
 */
package tasks;

/**
 * Completes once, with a result or an error. Later completions are ignored.
 */
public final class TaskCompletion {
    private boolean complete;
    private Object result;
    private Exception error;

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setError(Exception error) {
        complete(null, error);
    }

    /**
     * The first call wins: setResult(null) still completes, and a later setError is dropped. error
     * stays null after a result, and result stays null after an error.
     */
    private synchronized void complete(Object result, Exception error) {
        if (!this.complete) {
            this.complete = true;
            this.result = result;
            this.error = error;
        }
    }

    public synchronized boolean isComplete() {
        return this.complete;
    }

    public synchronized Object getResult() {
        return this.result;
    }

    public synchronized Exception getError() {
        return this.error;
    }
}
