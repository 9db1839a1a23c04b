/*
 * Fixed set of item actions; declaration order sets each constant's ordinal and the order
 * getEntries returns.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum ItemAction {
    Edit,
    AdjustPosition,
    Star,
    MultiSelect,
    AddSubChapter,
    ClearSubChapters,
    Delete;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
