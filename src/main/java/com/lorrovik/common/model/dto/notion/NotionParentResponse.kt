/*
 * Holds the parent reference of a response, mapping the snake_case JSON keys page_id and block_id
 * onto camelCase properties.
 */
package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both ids are nullable, so a parent that carries only one of them still fits this shape.
 */
@GsonContract
data class NotionParentResponse(
    val type: String = "",
    @field:JsonFieldName("page_id")
    val pageId: String? = null,
    @field:JsonFieldName("block_id")
    val blockId: String? = null,
)
