/*
 * One shared, immutable empty character list. Adding to it throws UnsupportedOperationException.
 */
package collections;

import java.util.Collections;
import java.util.List;

/**
 * Holds the shared, immutable empty list.
 */
public final class EmptyItemList {
    public static final List<Character> INSTANCE = Collections.emptyList();

    private EmptyItemList() {}
}
