/*
 * One Notion data source property, whose kind is given by type; select and multiSelect stay null
 * unless the JSON carries those keys.
 */
package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName as JsonFieldName

@GsonContract
data class NotionDataSourcePropertyResponse(
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val select: NotionSelectConfigurationResponse? = null,
    @JsonFieldName("multi_select")
    val multiSelect: NotionSelectConfigurationResponse? = null
)
