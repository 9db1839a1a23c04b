/*
 * Names three counting directions, Auto, CountsUp and CountsDown, and exposes them through a
 * cached Kotlin EnumEntries list.
 */
package com.lorrovik.solnoro.ui.compose.components;

public enum CountMode {
    Auto,
    CountsUp,
    CountsDown;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
