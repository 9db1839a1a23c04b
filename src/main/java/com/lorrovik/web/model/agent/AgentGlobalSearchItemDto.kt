package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * 全局搜索结果项，按结果类型携带对应 id 和上下文摘要。
 */
@GsonContract
data class AgentGlobalSearchItemDto(
    @SerializedName("result_id")
    val resultId: String,
    @SerializedName("result_type")
    val resultType: String,
    @SerializedName("entity_id")
    val entityId: String,
    @SerializedName("book_id")
    val bookId: String,
    @SerializedName("book_title")
    val bookTitle: String,
    val author: String,
    val publisher: String,
    val title: String,
    val snippet: String,
    @SerializedName("secondary_snippet")
    val secondarySnippet: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("category_title")
    val categoryTitle: String? = null,
    @SerializedName("content_book_id")
    val contentBookId: String? = null,
    @SerializedName("occurred_at")
    val occurredAt: String? = null,
    @SerializedName("local_date")
    val localDate: String? = null,
    @SerializedName("time_precision")
    val timePrecision: String? = null,
)
