/*
 * Three constants, STAYING, ENTERING and EXITING, with one cached EnumEntries list that getEntries
 * returns in declaration order.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.enums.EnumEntries;

public enum PaintTransitionState {
    STAYING,
    ENTERING,
    EXITING;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
