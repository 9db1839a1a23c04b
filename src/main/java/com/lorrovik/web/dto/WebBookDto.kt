package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书籍展示 DTO。
 */
@GsonContract
data class WebBookDto(
    val id: Long,
    val name: String,
    val rawName: String,
    val coverView: WebBookCoverViewDto?,
    val author: String,
    val authorIntro: String,
    val translator: String,
    val summary: String,
    val isbn: String,
    val press: String,
    val pubDate: String,
    val doubanId: Int?,
    val readStatus: Int,
    val readStatusChangedTime: Long,
    val recentReadTime: Long?,
    val readDoneCount: Int,
    val score: Int,
    val readPosition: Double,
    val totalPosition: Int,
    val totalPagination: Int,
    val currentPositionUnit: Int,
    val positionUnit: Int,
    val type: Int,
    val sourceId: Long,
    val sourceName: String,
    val purchaseDate: Long?,
    val price: Float?,
    val isPinned: Boolean,
    val pinOrder: Int,
    val order: Int,
    val wordCount: Long?,
    val totalReadingTime: Long,
    val createdTime: Long,
    val updatedTime: Long,
    val lastModifiedTime: Long?,
    val noteCount: Int,
    val reviewCount: Int,
    val relevantCount: Int,
    val readDoneTime: Long?,
    val bookmarkModifiedTime: Long?,
    val groups: List<WebGroupSimpleDto>,
    val tags: List<WebTagDto>,
    val isDeleted: Boolean,
    /** Web 搜索展示来源，默认为书架。 */
    val searchSource: String = "bookshelf",
    /** 是否在书架中，默认 true。 */
    val isInBookshelf: Boolean = true,
    /** 是否为关联内容命中的书籍，默认 false。 */
    val fromRelatedContentBook: Boolean = false,
)
