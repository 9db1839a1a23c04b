package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Multi-word fields map to snake_case keys, e.g. apiName is written as api_name.
 */
@GsonContract
data class AgentApiDescriptorDto(
    @JsonFieldName("api_name")
    val apiName: String,
    val description: String,
    val parameters: List<AgentApiParameterDto>,
    @JsonFieldName("response_type")
    val responseType: String,
    @JsonFieldName("response_fields")
    val responseFields: List<String>,
    val reference: String,
    @JsonFieldName("counts_quota")
    val countsQuota: Boolean
)
