/*
 * Two timer modes. getEntries returns one list of both constants, built from values() when the
 * enum loads.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimerMode2 {
    ReadingDuration,
    Countdown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
