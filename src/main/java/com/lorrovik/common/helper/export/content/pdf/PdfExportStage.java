/*
 * Names the parts of a PDF export, from book info through sections, chapters, related categories
 * and reviews; getEntries returns them in declaration order.
 */
package com.lorrovik.common.helper.export.content.pdf;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum PdfExportStage {
    BOOK_INFO,
    SECTION,
    CHAPTER,
    RELATED_CATEGORY,
    REVIEW;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
