/*
 * The three modes a chapter list can be in.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import app.network2.AppUtils;
import kotlin.enums.EnumEntries;

public enum ChapterListMode {
    Normal,
    Selection,
    Sort;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order on every
     * call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
