/*
 * Groups the content, layout, page-break and book-info settings for one PDF export.
 */
package com.lorrovik.common.helper.export.content.pdf

data class PdfExportOptions(
    val contentMode: ReadingStatus,
    val fontMode: PdfLayoutMode,
    val paginationMode: PdfPageBreakMode,
    val includeBookInfo: Boolean
)
