package com.lorrovik.solnoro.ui.read_calendar.compose;

import enums.EnumEntryList;
import enumsupport.EnumEntryFactory;

public enum ValueTextPart {
    META,
    VALUE_NUMBER,
    VALUE_UNIT;

    /**
     * Built once from values(), so getEntries returns the same list each time.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
