/*
 * Declares four reading periods, EARLY, MIDDLE, LATE and HISTORY, with a cached EnumEntries list
 * in declaration order.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum ReadingPeriod {
    EARLY,
    MIDDLE,
    LATE,
    HISTORY;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
