/*
 * Two constants, OpenBook and ReadingDetail; getEntries returns the single EnumEntries list
 * created from values() when the class initialises.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public enum ReadCalendarTarget {
    OpenBook,
    ReadingDetail;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
