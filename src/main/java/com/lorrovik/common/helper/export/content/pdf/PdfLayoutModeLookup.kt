/*
 * Maps a string to a PdfLayoutMode by trimming and lowercasing it, then matching each entry's
 * value. Null or unmatched input gives null, or BOOK_LAYOUT from fromValueOrDefault.
 */
package com.lorrovik.common.helper.export.content.pdf

internal object PdfLayoutModeLookup {

    /**
     * 根据字符串值查找排版模式。
     */
    fun findByValue(rawValue: String?): PdfLayoutMode? {
        val normalizedRawValue = rawValue?.trim()?.lowercase() ?: return null
        return PdfLayoutMode.entries.firstOrNull { it.value == normalizedRawValue }
    }

    /**
     * 根据字符串值解析排版模式，未命中时回退到书籍排版。
     */
    fun fromValueOrDefault(rawValue: String?): PdfLayoutMode {
        return findByValue(rawValue) ?: PdfLayoutMode.BOOK_LAYOUT
    }
}
