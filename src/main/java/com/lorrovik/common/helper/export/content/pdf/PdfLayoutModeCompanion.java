package com.lorrovik.common.helper.export.content.pdf;

/**
 * PdfLayoutMode.Companion: looks a mode up by its stored value ("book", "system").
 */
public final class PdfLayoutModeCompanion {

    /**
     * @return the mode whose value equals the given one, or null for an unknown value (trimmed and lowercased first)
     */
    public final PdfLayoutMode fromValue(String value) {
        return PdfLayoutModeLookup.INSTANCE.findByValue(value);
    }
}
