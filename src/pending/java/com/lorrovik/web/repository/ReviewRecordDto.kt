package com.lorrovik.web.repository

/** One row of BookDataRepository's review page (the page query's aliases). */
data class ReviewRecordDto(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val title: String,
    val content: String,
    val createdDate: Long,
    val updatedDate: Long,
    val imageCount: Int,
)
