package com.lorrovik.common.helper.export.content.pdf;

/**
 * PdfPageBreakMode.Companion: looks a mode up by its stored value ("keep_item", "continuous").
 */
public final class PdfPageBreakModeCompanion {

    /**
     * @return the mode whose value equals the given one, or null for an unknown value (trimmed and lowercased first)
     */
    public final PdfPageBreakMode findByValue(String value) {
        return PdfBreakMode.INSTANCE.fromValueOrNull(value);
    }
}
