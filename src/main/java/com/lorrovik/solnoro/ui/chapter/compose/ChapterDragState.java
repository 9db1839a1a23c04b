/*
 * Lists three drag states, None, Selection and Drag, with their entries cached once for
 * Kotlin-style lookup.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** 拖动状态 */
public enum ChapterDragState {
    None,
    Selection,
    Drag;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
