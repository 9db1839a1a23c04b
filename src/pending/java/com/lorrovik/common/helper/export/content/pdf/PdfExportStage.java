package com.lorrovik.common.helper.export.content.pdf;

import enums.trackedList;
import app.network2.AppUtils;

public enum PdfExportStage {
    BOOK_INFO,
    SECTION,
    CHAPTER,
    RELATED_CATEGORY,
    REVIEW;

    /**
     * Kept in declaration order. Reordering the constants changes both ordinals and entry order.
     */
    private static final trackedList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static trackedList getEntries() {
        return $ENTRIES;
    }
}
