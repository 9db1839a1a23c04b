/*
 * Declares a single cover size, Micro, and exposes the constants as a Kotlin EnumEntries list
 * built once from values().
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum ReadCalendarCoverSize {
    Micro;

    /**
     * Built once when the class loads, so getEntries returns the same list object on each call.
     */
    private static final EnumEntries<ReadCalendarCoverSize> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReadCalendarCoverSize> getEntries() {
        return $ENTRIES;
    }
}
