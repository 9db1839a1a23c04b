/*
 * Carries only the id of a view, the element type of NotionViewListResponse results.
 */
package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NotionViewReferenceResponse(
    val id: String = "",
)
