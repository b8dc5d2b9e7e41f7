/*
 * Calls the wrapped provider under a lock until it yields a non-null instance, then returns that
 * stored instance to every thread without locking.
 */
package common;

/**
 * Makes the wrapped provider's instance once, thread-safe, then always returns it.
 */
public final class DoubleCheck<T> implements Provider<T> {
    private final Provider<T> provider;
    private volatile T instance;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        // Read the volatile field once into a local, so the common path costs a single volatile
        // read.
        T result = this.instance;
        if (result == null) {
            synchronized (this) {
                // Check again under the lock: another thread may have stored the instance while
                // this one waited.
                result = this.instance;
                if (result == null) {
                    this.instance = result = this.provider.get();
                }
            }
        }
        return result;
    }
}
