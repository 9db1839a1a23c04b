package com.lorrovik.common.helper.export.content.pdf;

import enums.trackedList;
import app.network2.AppUtils;

public enum PdfPageKind {
    COVER,
    CONTENT;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final trackedList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static trackedList getEntries() {
        return $ENTRIES;
    }
}
