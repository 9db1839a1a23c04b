/*
 * Maps a string to a ReadingStatus by trimming and lowercasing it, then matching each entry's
 * value. Null or unmatched input gives null, or READING from fromValueOrDefault.
 */
package com.lorrovik.common.helper.export.content.pdf

internal object ReadingStatusLookup {

    /**
     * 根据字符串值查找阅读状态。
     */
    fun findByValue(rawValue: String?): ReadingStatus? {
        val normalizedRawValue = rawValue?.trim()?.lowercase() ?: return null
        return ReadingStatus.entries.firstOrNull { it.value == normalizedRawValue }
    }

    /**
     * 根据字符串值解析阅读状态，未命中时回退到阅读中。
     */
    fun fromValueOrDefault(rawValue: String?): ReadingStatus {
        return findByValue(rawValue) ?: ReadingStatus.READING
    }
}
