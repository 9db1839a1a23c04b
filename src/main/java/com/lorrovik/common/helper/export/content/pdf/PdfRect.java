/*
 * Vertical band of a PDF page, compared by value; only top and bottom vary, so every rect spans
 * 559.0 - 36.0 = 523.0 units across.
 */
package com.lorrovik.common.helper.export.content.pdf;

import androidx.collection.HashAndStringSteps;

/**
 * Rectangle with fixed left (36.0) and right (559.0) edges.
 */
public final class PdfRect {
    public final float bottom;
    public final float top;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfRect)) {
            return false;
        }
        PdfRect pdfRect = (PdfRect) obj;
        // The first and third comparisons are between constants and always pass, so only top and
        // bottom decide equality. Float.compare treats NaN as equal to NaN and 0.0 as unequal to
        // -0.0.
        if (Float.compare(36.0f, 36.0f) != 0 || Float.compare(this.top, pdfRect.top) != 0 || Float.compare(559.0f, 559.0f) != 0 || Float.compare(this.bottom, pdfRect.bottom) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(Float.hashCode(36.0f) * 31, this.top, 31), 559.0f, 31);
    }

    public final String toString() {
        return "PdfRect(left=36.0, top=" + this.top + ", right=559.0, bottom=" + this.bottom + ")";
    }

    public PdfRect(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
