package com.lorrovik.solnoro.ui.read_calendar.compose;

import enums.EnumEntryList;
import enumsupport.EnumEntryFactory;

public enum RankingLabelPart {
    BODY,
    TOTAL_DURATION,
    DELTA_VALUE;

    /**
     * Built once from values(); every getEntries call returns this list.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
