/*
 * Lets listeners switch a character pool on or off without knowing its concrete type.
 */
package characters;

/**
 * A set of characters that can be switched on and off for password generation.
 */
public interface CharacterSelector {
    void setEnabled(boolean enabled);
}
