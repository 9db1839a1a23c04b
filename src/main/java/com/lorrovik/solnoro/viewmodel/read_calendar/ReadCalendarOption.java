/*
 * Three constants in declaration order; getEntries returns one EnumEntries list, built from
 * values() when the class loads and shared by every caller.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar;

public enum ReadCalendarOption {
    TEMPLATE,
    RANKING_COUNT,
    EXCLUDED_BOOKS;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
