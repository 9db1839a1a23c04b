/*
 * Pairs an export section with the number of items it holds.
 */
package com.lorrovik.common.helper.export.content.pdf

data class BookPdfSectionSummary(
    val section: ExportCategory,
    val count: Int
)
