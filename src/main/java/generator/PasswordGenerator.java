/*
 * Builds a password by drawing characters one at a time with SecureRandom from a pool that is
 * gathered again on every generate() call. Changes to the lists or their enabled flags therefore
 * apply to the next password.
 */
package generator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import characters.CharacterList;

/**
 * Makes random passwords from the characters of every enabled {@link CharacterList}.
 *
 * A character that stands in several enabled sets counts once. With no enabled character the
 * password is empty. With {@link #distinctChars} no character repeats, so a password is at most as
 * long as the number of enabled characters.
 */
public final class PasswordGenerator {
    public final List<CharacterList> characterLists;
    public boolean distinctChars;
    private final SecureRandom random = new SecureRandom();

    public PasswordGenerator(List<CharacterList> characterLists, boolean distinctChars) {
        this.characterLists = characterLists;
        this.distinctChars = distinctChars;
    }

    public String generate(int length) {
        // LinkedHashSet keeps the lists' order and drops repeats, so each distinct character has
        // the same chance per draw: with "abc" and "bcd" enabled, the pool is a, b, c, d at 1/4
        // each.
        Set<Character> pool = new LinkedHashSet<>();
        for (CharacterList list : characterLists) {
            if (list.enabled) {
                pool.addAll(list.characters);
            }
        }
        List<Character> available = new ArrayList<>(pool);
        // A negative length makes this constructor throw NegativeArraySizeException; a length of
        // zero gives an empty password.
        StringBuilder password = new StringBuilder(length);
        while (password.length() < length && !available.isEmpty()) {
            int index = random.nextInt(available.size());
            // With distinctChars the drawn character leaves the list, so the loop stops once the
            // pool is empty: asking for 10 characters from 4 enabled ones gives 4.
            password.append(distinctChars ? available.remove(index) : available.get(index));
        }
        return password.toString();
    }
}
