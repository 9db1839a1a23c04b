/*
 * Three constants, UP, DOWN and FLAT, with one cached EnumEntries list that getEntries returns in
 * declaration order.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.enums.EnumEntries;

public enum TrendDirection {
    UP,
    DOWN,
    FLAT;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
