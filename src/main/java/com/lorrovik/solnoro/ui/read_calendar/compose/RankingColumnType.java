/*
 * Five constants, META, TOTAL_DURATION and three DELTA kinds, with one cached EnumEntries list
 * that getEntries returns in declaration order.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.enums.EnumEntries;

public enum RankingColumnType {
    META,
    TOTAL_DURATION,
    DELTA_UP,
    DELTA_DOWN,
    DELTA_FLAT;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
