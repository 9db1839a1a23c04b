package com.lorrovik.solnoro.ui.chapter.compose;

import kotlin.enums.EnumEntries;
import support.EnumEntriesFactory;

/**
 * List edge, either Start or End; getEntries returns them in that order.
 */
public enum ChapterScrollEdge {
    Start,
    End;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
