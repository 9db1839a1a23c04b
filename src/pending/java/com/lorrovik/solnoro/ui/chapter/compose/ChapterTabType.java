package com.lorrovik.solnoro.ui.chapter.compose;

public enum ChapterTabType {
    Primary,
    Secondary;

    /**
     * Built once from values() at class init, so getEntries returns the same list each call, in
     * declaration order.
     */
    private static final app.collect.TrackedList $ENTRIES = app.network2.AppUtils.enumEntries(values());

    public static app.collect.TrackedList getEntries() {
        return $ENTRIES;
    }
}
