/*
 * Bridges a service reply to a task listener. A success reply goes through result, which
 * subclasses override to choose the value. An error reply is wrapped in an exception that carries
 * its code.
 */
package app.splitinstall;

import android.os.Bundle;

/**
 * Completes the listener when the service replies: with a result on success, with an error on an
 * error reply. T is the result's type. The manager and the char array are not used.
 */
public class ServiceCallback<T> {
    public final tasks.TaskCompletion listener;

    public ServiceCallback(SplitManager manager, tasks.TaskCompletion listener, char[] unused) {
        this.listener = listener;
    }

    public final void onSuccess(Bundle reply) {
        this.listener.setResult(result(reply));
    }

    /**
     * The error reply holds an int "error_code".
     */
    public final void onError(Bundle reply) {
        // A reply with error_code 5 gives an IllegalStateException with the message "error_code
        // 5". A reply without that key gives 0, because Bundle.getInt defaults to 0.
        this.listener.setError(new IllegalStateException("error_code " + reply.getInt("error_code")));
    }

    /**
     * The result for a success reply: the reply itself.
     */
    @SuppressWarnings("unchecked")
    protected T result(Bundle reply) {
        return (T) reply;
    }
}
