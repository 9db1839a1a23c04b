package com.lorrovik.solnoro.ui.read_calendar.compose;

import enums.EnumEntryList;
import enumsupport.EnumEntryFactory;

public enum RankingColumnType {
    META,
    TOTAL_DURATION,
    DELTA_UP,
    DELTA_DOWN,
    DELTA_FLAT;

    /**
     * Built once from values(); getEntries hands back this same list every call.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
