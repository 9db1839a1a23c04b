/*
 * Describes one API an agent can call: its name, description, parameters, response type and
 * fields, a reference, and whether calls count toward quota. SerializedName maps the camelCase
 * properties to snake_case JSON keys.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

@GsonContract
data class AgentApiDescriptorDto(
    @SerializedName("api_name")
    val apiName: String,
    val description: String,
    val parameters: List<AgentApiParameterDto>,
    @SerializedName("response_type")
    val responseType: String,
    @SerializedName("response_fields")
    val responseFields: List<String>,
    val reference: String,
    @SerializedName("counts_quota")
    val countsQuota: Boolean
)
