/*
 * Two-value enum telling whether a count runs upward or downward, plus a cached Kotlin entries
 * list.
 */
package com.lorrovik.solnoro.ui.compose.components;

public enum CountDirection {
    CountsUp,
    CountsDown;

    private static final kotlin.enums.EnumEntries ENTRIES =
            kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
