package com.lorrovik.solnoro.ui.read_calendar.compose;

import enums.EnumEntryList;
import enumsupport.EnumEntryFactory;

public enum PaintTransitionState {
    STAYING,
    ENTERING,
    EXITING;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
