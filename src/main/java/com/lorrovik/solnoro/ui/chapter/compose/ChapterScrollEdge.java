/*
 * Names the two list edges, Start and End, with entries cached once in a static EnumEntries list.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChapterScrollEdge {
    Start,
    End;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
