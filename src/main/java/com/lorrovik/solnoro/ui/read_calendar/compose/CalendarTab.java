/*
 * Five constants in declaration order; getEntries returns one EnumEntries list that is built from
 * values() when the enum class loads.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public enum CalendarTab {
    Main,
    Period,
    Style,
    Ranking,
    ExcludedBooks;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
