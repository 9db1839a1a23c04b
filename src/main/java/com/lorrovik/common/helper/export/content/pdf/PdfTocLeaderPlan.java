/*
 * Plan for a row of table-of-contents leader dots: the first dot's centre and how many dots are
 * drawn. The spacing is fixed at 4.0, and equals, hashCode and toString all treat it as a
 * constant.
 */
package com.lorrovik.common.helper.export.content.pdf;

import androidx.collection.HashAndStringSteps;

public final class PdfTocLeaderPlan {
    public final int dotCount;
    public final float firstDotCenter;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfTocLeaderPlan)) {
            return false;
        }
        PdfTocLeaderPlan pdfTocLeaderPlan = (PdfTocLeaderPlan) obj;
        // Only firstDotCenter and dotCount decide equality; Float.compare makes NaN equal to NaN.
        if (Float.compare(this.firstDotCenter, pdfTocLeaderPlan.firstDotCenter) != 0 || Float.compare(4.0f, 4.0f) != 0 || this.dotCount != pdfTocLeaderPlan.dotCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.dotCount) + HashAndStringSteps.hashFloat(Float.hashCode(this.firstDotCenter) * 31, 4.0f, 31);
    }

    public final String toString() {
        return "PdfTocLeaderPlan(firstDotCenter=" + this.firstDotCenter + ", dotSpacing=4.0, dotCount=" + this.dotCount + ")";
    }

    /**
     * Arguments come in the order firstDotCenter, dotCount, which is the reverse of the field
     * declarations.
     */
    public PdfTocLeaderPlan(float firstDotCenter, int dotCount) {
        this.firstDotCenter = firstDotCenter;
        this.dotCount = dotCount;
    }
}
