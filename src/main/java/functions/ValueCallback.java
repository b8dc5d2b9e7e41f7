/*
 * Function-like interface: invoke takes one P and gives back one R, with UnitValue.INSTANCE as R
 * when nothing is returned.
 */
package functions;

/**
 * A callback that takes one value and returns a result.
 */
public interface ValueCallback<P, R> {
    R invoke(P value);
}
