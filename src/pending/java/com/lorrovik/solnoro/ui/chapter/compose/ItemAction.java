package com.lorrovik.solnoro.ui.chapter.compose;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum ItemAction {
    Edit,
    AdjustPosition,
    Star,
    MultiSelect,
    AddSubChapter,
    ClearSubChapters,
    Delete;

    /**
     * Built once from values(), so the entries keep declaration order and change if the constants
     * are reordered.
     */
    private static final TrackedList entries = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
