package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 本地 Web 下级年度图书条目
 */
@GsonContract
data class WebYearlyBookItemDto(
        val id: Long,
        val name: String,
        val rawName: String,
        val coverView: WebBookCoverViewDto?,
        val author: String,
        val translator: String,
        val isbn: String,
        val press: String,
        val pubDate: String,
        val doubanId: Int?,
        val readStatus: Int,
        val readStatusChangedTime: Long,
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
        val noteCount: Int,
        val reviewCount: Int,
        val relevantCount: Int,
        val readDoneTime: Long?,
        val bookmarkModifiedTime: Long?,
        val groups: List<WebGroupSimpleDto>,
        val tags: List<WebTagDto>,
        val isDeleted: Boolean
)
