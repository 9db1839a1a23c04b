package com.lorrovik.solnoro.ui.read_calendar.compose;

import enums.EnumEntryList;
import enumsupport.EnumEntryFactory;

public enum ValuePartKind {
    TEXT,
    NUMBER,
    UNIT;

    /**
     * Built once from values(), so getEntries always returns the same list.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
