package com.lorrovik.solnoro.ui.read_calendar.compose;

import enums.EnumEntryList;
import enumsupport.EnumEntryFactory;

public enum TrendDirection {
    UP,
    DOWN,
    FLAT;

    /**
     * Built once from values(), so getEntries returns one shared list.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
