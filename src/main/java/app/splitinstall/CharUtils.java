/*
 * Static helpers for single characters: wrapping one in an immutable list, and a broad whitespace
 * test.
 */
package app.splitinstall;

import java.util.Collections;
import java.util.List;

/**
 * Helpers for single characters.
 */
public final class CharUtils {
    private CharUtils() {}

    /** An immutable list holding only {@code c}. */
    public static List<Character> listOf(char c) {
        return Collections.singletonList(c);
    }

    /** True for Java whitespace and for Unicode space separators such as the no-break space. */
    public static boolean isWhitespace(char c) {
        // For example, a tab passes only the first test and a no-break space passes only the
        // second.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
