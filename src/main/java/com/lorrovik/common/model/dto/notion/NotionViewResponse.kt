/*
 * Describes a single view by its id, name and type, each defaulting to an empty string.
 */
package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NotionViewResponse(
    val id: String = "",
    val name: String = "",
    val type: String = "",
)
