package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 传输对象（DTO）承载跨边界的数据结构。
 */
@GsonContract
data class WebChapterFullDto(
    val id: Long,
    val title: String,
    val order: Int,
    val noteCount: Int,
    val children: List<WebChapterFullDto>,
    val parentId: Long = 0L,
    val level: Int = 0,
    val pathTitles: List<String> = emptyList(),
    val directNoteCount: Int = 0,
    val descendantNoteCount: Int = 0,
    val isStarred: Boolean = false,
)
