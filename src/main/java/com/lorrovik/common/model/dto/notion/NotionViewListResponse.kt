/*
 * Holds one page of view references, a flag telling whether more follow, and the cursor for the
 * next request.
 */
package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * nextCursor may be null, and hasMore defaults to false.
 */
@GsonContract
data class NotionViewListResponse(
    val results: List<NotionViewReferenceResponse> = emptyList(),
    @field:JsonFieldName("has_more")
    val hasMore: Boolean = false,
    @field:JsonFieldName("next_cursor")
    val nextCursor: String? = null,
)
