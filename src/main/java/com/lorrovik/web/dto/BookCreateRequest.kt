package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/** Web 端创建书籍请求模型。 */
@GsonContract
data class BookCreateRequest(
    val name: String,
    val rawName: String? = null,
    val author: String? = null,
    val coverSourceUrl: String? = null,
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
    val catalog: String? = null,
    val tagIds: List<Long>? = null,
    val groupId: Long? = null,
    val isDeleted: Boolean? = null,
    val creationMode: String? = null,
)
