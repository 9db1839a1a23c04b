package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Notion data source query 分页响应。
 */
@GsonContract
data class NotionDataSourceQueryResponse(
    val results: List<NotionPageResponse> = emptyList(),
    @JsonFieldName("has_more")
    val hasMore: Boolean = false,
    @JsonFieldName("next_cursor")
    val nextCursor: String? = null
)
