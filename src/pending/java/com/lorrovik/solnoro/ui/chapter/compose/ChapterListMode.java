package com.lorrovik.solnoro.ui.chapter.compose;

import app.network2.AppUtils;
import app.collect.TrackedList;

public enum ChapterListMode {
    Normal,
    Selection,
    Sort;

    /**
     * The entry list is built once from values() and every getEntries call returns that same list.
     */
    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
