/*
 * Enumerates four page states, and getEntries returns one EnumEntries list that is built from
 * values() once, when the class loads.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public enum PageState {
    INITIAL,
    LOADING,
    EMPTY,
    CONTENT;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
