/*
 * Flags for which of three export sections to include, all on by default, with a count of those
 * chosen.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * selectedCount gives 0 to 3; for example, only review set to false gives 2.
 */
@GsonContract
data class NoteExportContentSelectionDto(
    val note: Boolean = true,
    val relevant: Boolean = true,
    val review: Boolean = true
) {
    /** 已选中的导出内容项数量 */
    fun selectedCount(): Int = listOf(note, relevant, review).count { it }
}
