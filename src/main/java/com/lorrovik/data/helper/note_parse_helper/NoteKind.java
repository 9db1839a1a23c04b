/*
 * Three note kinds, in the order highlight, note, bookmark; getEntries returns a cached list of
 * them in that order.
 */
package com.lorrovik.data.helper.note_parse_helper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 笔记类型
 */
public enum NoteKind {
    HIGHLIGHT,
    NOTE,
    BOOKMARK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
