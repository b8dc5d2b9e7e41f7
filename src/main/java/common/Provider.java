/*
 * One-method source of T; the factories take Providers and call get() only when they build.
 */
package common;

/**
 * Supplies an instance of T.
 */
public interface Provider<T> {
    T get();
}
