/*
 * One Notion block's id, its parent and whether it is trashed; absent JSON keys keep these
 * defaults.
 */
package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName as JsonFieldName

@GsonContract
data class NotionBlockResponse(
    val id: String = "",
    val parent: NotionParentResponse? = null,
    @JsonFieldName("in_trash")
    val inTrash: Boolean = false
)
