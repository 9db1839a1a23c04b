/*
 * Resolves a page-break mode from text by comparing the trimmed, lowercased input with each
 * entry's value.
 */
package com.lorrovik.common.helper.export.content.pdf

internal object PdfBreakMode {

    fun fromValueOrNull(value: String?): PdfPageBreakMode? {
        return PdfPageBreakMode.entries.find { it.value == value?.trim()?.lowercase() }
    }

    fun fromValue(value: String?): PdfPageBreakMode {
        // Input that matches no entry falls back to KEEP_ITEM_TOGETHER.
        return fromValueOrNull(value) ?: PdfPageBreakMode.KEEP_ITEM_TOGETHER
    }
}
