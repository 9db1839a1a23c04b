/*
 * Marks a spot in a generated PDF by vertical offset, two page numbers and an id. Two anchors are
 * equal only when all four fields match.
 */
package com.lorrovik.common.helper.export.content.pdf

class PdfAnchor(val top: Float, val basePageIndex: Int, val contentPageNumber: Int, val id: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdfAnchor) return false
        if (id != other.id) return false
        if (basePageIndex != other.basePageIndex) return false
        if (contentPageNumber != other.contentPageNumber) return false
        // compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches how Float.hashCode below treats those values.
        return top.compareTo(other.top) == 0
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + basePageIndex.hashCode()
        result = 31 * result + contentPageNumber.hashCode()
        return 31 * result + top.hashCode()
    }

    override fun toString(): String {
        return "PdfAnchor(id=$id, basePageIndex=$basePageIndex, contentPageNumber=$contentPageNumber, top=$top)"
    }
}
