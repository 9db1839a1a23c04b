/*
 * Tells whether a change goes forward or is an undo or a redo. getEntries() returns a single
 * cached entry list.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HistoryDirection {
    Forward,
    Undo,
    Redo;

    private static final EnumEntries<HistoryDirection> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HistoryDirection> getEntries() {
        return ENTRIES;
    }
}
