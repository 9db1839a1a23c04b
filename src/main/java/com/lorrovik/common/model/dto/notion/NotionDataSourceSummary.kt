package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract

/**
 * Notion database 下的 data source 摘要。
 */
@GsonContract
data class NotionDataSourceSummary(
    val id: String = "",
    val name: String = ""
)
