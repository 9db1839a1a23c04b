/*
 * Two page break modes for PDF output, each tied to the string that getValue returns: "keep_item"
 * or "continuous".
 */
package com.lorrovik.common.helper.export.content.pdf;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum PdfPageBreakMode {
    KEEP_ITEM_TOGETHER("keep_item"),
    CONTINUOUS("continuous");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * A single instance, created when the enum class initializes.
     */
    public static final PdfPageBreakModeCompanion Companion = new PdfPageBreakModeCompanion();
    private final String value;

    PdfPageBreakMode(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
