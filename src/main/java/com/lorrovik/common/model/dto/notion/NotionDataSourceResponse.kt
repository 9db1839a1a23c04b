package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract

/**
 * Notion data source 接口响应。
 */
@GsonContract
data class NotionDataSourceResponse(
    val id: String = "",
    val properties: Map<String, NotionDataSourcePropertyResponse> = emptyMap()
)
