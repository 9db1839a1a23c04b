/*
 * Ties a target id to a page index and rectangle bounds.
 */
package com.lorrovik.common.helper.export.content.pdf

data class PdfTocRow(
    val tocPageIndex: Int,
    val targetId: String,
    val bounds: PdfRect
)
