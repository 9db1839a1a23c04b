package com.lorrovik.common.model.dto.notion

import com.google.gson.JsonObject
import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Notion page 对象响应。
 */
@GsonContract
data class NotionPageResponse(
    val id: String = "",
    val url: String = "",
    @JsonFieldName("in_trash")
    val inTrash: Boolean = false,
    @JsonFieldName("last_edited_time")
    val lastEditedTime: String = "",
    val properties: Map<String, JsonObject> = emptyMap()
)
