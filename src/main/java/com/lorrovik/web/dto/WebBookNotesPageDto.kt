package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract
import com.lorrovik.web.model.Pagination

/**
 * 书籍摘录分页结果，附带各章节的笔记数量。
 */
@GsonContract
data class WebBookNotesPageDto(
    val items: List<WebBookNoteDto>,
    val pagination: Pagination,
    val chapterNoteCounts: List<WebBookNoteChapterCountDto> = emptyList()
)
