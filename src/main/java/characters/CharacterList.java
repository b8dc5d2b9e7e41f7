/*
 * Mutable character pool for the generator. Its list and its enabled flag are both public, so they
 * can be replaced or flipped after construction.
 */
package characters;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of characters for password generation and whether it is in use.
 */
public final class CharacterList implements CharacterSelector {
    public List<Character> characters;
    public boolean enabled;

    public CharacterList(String characters, boolean enabled) {
        // Each char of the string becomes one list entry, with duplicates kept. An empty string
        // gives an empty list that can still grow.
        this.characters = new ArrayList<>();
        for (int i = 0; i < characters.length(); i++) {
            this.characters.add(characters.charAt(i));
        }
        this.enabled = enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCharacters(List<Character> characters) {
        this.characters = characters;
    }
}
