/*
 * Three constants, BODY, TOTAL_DURATION and DELTA_VALUE, with one cached EnumEntries list that
 * getEntries returns in declaration order.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.enums.EnumEntries;

public enum RankingLabelPart {
    BODY,
    TOTAL_DURATION,
    DELTA_VALUE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
