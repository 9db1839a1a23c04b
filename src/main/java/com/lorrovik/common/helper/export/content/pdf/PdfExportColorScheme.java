/*
 * Immutable value holding four packed int colors for a PDF export theme: spine, spine text, accent
 * text and rule. equals, hashCode and toString all walk the fields in the same order, so schemes
 * with identical colors compare equal and hash alike.
 */
package com.lorrovik.common.helper.export.content.pdf;

public final class PdfExportColorScheme {
    public final int spineColor;
    public final int spineTextColor;
    public final int accentTextColor;
    public final int ruleColor;

    public PdfExportColorScheme(int spineColor, int spineTextColor, int accentTextColor, int ruleColor) {
        this.spineColor = spineColor;
        this.spineTextColor = spineTextColor;
        this.accentTextColor = accentTextColor;
        this.ruleColor = ruleColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PdfExportColorScheme)) {
            return false;
        } else {
            PdfExportColorScheme pdfExportColorScheme = (PdfExportColorScheme) obj;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.spineColor != pdfExportColorScheme.spineColor) {
                return false;
            } else if (this.spineTextColor != pdfExportColorScheme.spineTextColor) {
                return false;
            } else if (this.accentTextColor != pdfExportColorScheme.accentTextColor) {
                return false;
            } else return this.ruleColor == pdfExportColorScheme.ruleColor;
        }
    }

    @Override
    public int hashCode() {
        // Each hash is added to the running total, which is then multiplied by 31. For colors 1,
        // 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810, and overflow simply wraps.
        int spineHash = Integer.hashCode(this.spineColor) * 31;
        int withSpineText = (spineHash + Integer.hashCode(this.spineTextColor)) * 31;
        int withAccentText = (withSpineText + Integer.hashCode(this.accentTextColor)) * 31;
        return Integer.hashCode(this.ruleColor) + withAccentText;
    }

    @Override
    public String toString() {
        return "PdfExportColorScheme(spineColor=" + this.spineColor + ", spineTextColor=" + this.spineTextColor + ", accentTextColor=" + this.accentTextColor + ", ruleColor=" + this.ruleColor + ")";
    }
}
