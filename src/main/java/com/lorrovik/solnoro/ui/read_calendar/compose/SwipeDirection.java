/*
 * Swipe directions PREVIOUS, NEXT and NONE, with an entries list built once and returned by
 * getEntries.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum SwipeDirection {
    PREVIOUS,
    NEXT,
    NONE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
