package app.ui.input;

/**
 * Interface for retrieving integer values typically from a GUI element.
 */
public interface IntValueProvider {
    /**
     * Implementations decide how the value is read. No range is implied.
     */
    int getValue();
}
