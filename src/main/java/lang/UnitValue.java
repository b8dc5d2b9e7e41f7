/*
 * One shared instance, made by the private constructor, so callers can compare results by
 * reference.
 */
package lang;

/**
 * The single "no value" result of a {@link functions.ValueCallback} that has nothing to return.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}
