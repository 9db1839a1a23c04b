/*
 * Tells a cover page from a content page in PDF output; getEntries returns the two constants in
 * declaration order.
 */
package com.lorrovik.common.helper.export.content.pdf;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum PdfPageKind {
    COVER,
    CONTENT;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
