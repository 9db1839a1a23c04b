package com.lorrovik.web.repository

/** One row of BookDataRepository's note page (the page query's aliases). */
data class NoteRecordDto(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val chapterId: Long,
    val chapterTitle: String,
    val content: String,
    val idea: String,
    val position: String,
    val positionUnit: Int,
    val includeTime: Int,
    val createdDate: Long,
    val updatedDate: Long,
    val imageCount: Int,
)
