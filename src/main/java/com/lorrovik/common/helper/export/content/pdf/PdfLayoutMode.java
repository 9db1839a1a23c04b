/*
 * Two PDF layout modes, each tied to a short string, "book" or "system", that getValue returns.
 */
package com.lorrovik.common.helper.export.content.pdf;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum PdfLayoutMode {
    BOOK_LAYOUT("book"),
    SYSTEM("system");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * A single instance, created when the enum class initializes.
     */
    public static final PdfLayoutModeCompanion Companion = new PdfLayoutModeCompanion();
    private final String value;

    PdfLayoutMode(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
