package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Notion database 接口响应。
 */
@GsonContract
data class NotionDatabaseResponse(
    val id: String = "",
    val title: List<NotionRichTextResponse> = emptyList(),
    val parent: NotionParentResponse? = null,
    @JsonFieldName("in_trash")
    val inTrash: Boolean = false,
    @JsonFieldName("data_sources")
    val dataSources: List<NotionDataSourceSummary> = emptyList()
)
