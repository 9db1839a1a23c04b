/*
 * Holds one starred chapter's title, place in the hierarchy, note counts and update time as
 * read-only values.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Omitted constructor arguments fall back to 0, empty lists or true.
 */
@GsonContract
data class WebStarredChapterDto(
    val id: Long,
    val title: String,
    val parentTitle: String?,
    val parentId: Long = 0,
    val level: Int = 0,
    val pathTitles: List<String> = emptyList(),
    val order: Int,
    val noteCount: Int,
    val directNoteCount: Int,
    val descendantNoteCount: Int,
    val updatedTime: Long,
    val ancestorIds: List<Long> = emptyList(),
    val isStarred: Boolean = true,
)
