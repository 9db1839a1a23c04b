package com.lorrovik.web.dto

/**
 * 更新书籍请求（全部字段可选）
 */
data class BookUpdateRequest(
    val name: String? = null,
    val rawName: String? = null,
    val author: String? = null,
    val cover: String? = null,
    val authorIntro: String? = null,
    val translator: String? = null,
    val summary: String? = null,
    val isbn: String? = null,
    val press: String? = null,
    val pubDate: String? = null,
    val doubanId: Int? = null,
    val readStatus: Int? = null,
    val readStatusChangedTime: Long? = null,
    val score: Int? = null,
    val type: Int? = null,
    val positionUnit: Int? = null,
    val readPosition: Double? = null,
    val totalPosition: Int? = null,
    val totalPagination: Int? = null,
    val sourceId: Long? = null,
    val purchaseDate: Long? = null,
    val price: Float? = null,
    val wordCount: Long? = null,
    val clearWordCount: Boolean? = null,
    val catalog: String? = null,
    val tagIds: List<Long>? = null,
    val groupId: Long? = null
)
