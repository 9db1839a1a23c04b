package com.lorrovik.common.helper.export.content.pdf;

/**
 * PdfPageBreakMode.Companion: looks a mode up by its stored value ("keep_item", "continuous").
 */
public final class PdfPageBreakModeCompanion {

    /**
     * @return the mode whose value equals the given one, or null for an unknown value
     */
    public final PdfPageBreakMode findByValue(String value) {
        for (PdfPageBreakMode mode : PdfPageBreakMode.values()) {
            if (mode.getValue().equals(value)) {
                return mode;
            }
        }
        return null;
    }
}
