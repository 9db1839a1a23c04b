/*
 * One page of a Notion block's children; when hasMore is true, nextCursor is passed back to fetch
 * the following page.
 */
package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName as JsonFieldName

@GsonContract
data class NotionBlockChildrenResponse(
    val results: List<NotionBlockResponse> = emptyList(),
    @JsonFieldName("has_more")
    val hasMore: Boolean = false,
    @JsonFieldName("next_cursor")
    val nextCursor: String? = null
)
