/*
 * Three constants, META, VALUE_NUMBER and VALUE_UNIT, with one cached EnumEntries list that
 * getEntries returns in declaration order.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.enums.EnumEntries;

public enum ValueTextPart {
    META,
    VALUE_NUMBER,
    VALUE_UNIT;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
