/*
 * Describes a chapter by id, title and optional parent title. Kotlin callers may omit parentId,
 * level, pathTitles and isStarred, which then default to 0, 0, an empty list and false.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebChapterDto(
    val id: Long,
    val title: String,
    val parentTitle: String?,
    val parentId: Long = 0,
    val level: Int = 0,
    val pathTitles: List<String> = emptyList(),
    val isStarred: Boolean = false
)
