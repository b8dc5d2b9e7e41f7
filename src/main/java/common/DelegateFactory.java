/*
 * Provider whose get() reads the delegate field on every call, so until delegate is set, get()
 * throws NullPointerException.
 */
package common;

/**
 * Placeholder that closes a cycle: get() forwards to the delegate, which is set later.
 */
public final class DelegateFactory<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        return this.delegate.get();
    }
}
