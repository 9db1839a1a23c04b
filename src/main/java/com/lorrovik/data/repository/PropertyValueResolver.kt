/*
 * Normalizes a trimmed property value to its current SyncStatus form, accepting legacy values.
 */
package com.lorrovik.data.repository

object PropertyValueResolver {

    /**
     * 归一化属性值（支持旧版本字段值）
     */
    fun normalizePropertyValue(propertyValue: String): String {
        val normalized = propertyValue.trim()
        // Unmatched input, or a match with a blank propertyValue, falls back to the trimmed input,
        // so " x " becomes "x".
        return SyncStatus.entries.firstOrNull {
            normalized == it.propertyValue || normalized in it.legacyValues
        }?.propertyValue.orEmpty().ifBlank { normalized }
    }

}
