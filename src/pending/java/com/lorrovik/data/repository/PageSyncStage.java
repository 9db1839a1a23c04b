package com.lorrovik.data.repository;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum PageSyncStage {
    RESOLVING_PAGE,
    COMPARING_CONTENT,
    READING_NOTION_CHANGES,
    WRITING_CONTENT,
    UPDATING_PAGE_INFO,
    COMPLETED,
    ;

    /**
     * Built once from values(), so getEntries lists stages in declaration order.
     */
    private static final TrackedList $ENTRIES = AppUtils.entriesOf(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
