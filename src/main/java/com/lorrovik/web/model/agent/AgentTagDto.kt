/*
 * Pairs a tag's id, keyed tag_id in JSON, with its name.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName

@GsonContract
/** 标签信息。 */
data class AgentTagDto(
    @SerializedName("tag_id")
    val id: String,
    val name: String
)
