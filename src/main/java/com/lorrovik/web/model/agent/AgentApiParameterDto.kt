/*
 * One parameter entry for an agent API, read and written by Gson; default and enum_values are
 * nullable, so a missing key leaves them null.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName

@GsonContract
data class AgentApiParameterDto(
    val name: String,
    val type: String,
    val required: Boolean,
    val description: String,
    val default: String? = null,
    @field:SerializedName("enum_values")
    val enumValues: List<String>? = null
)
