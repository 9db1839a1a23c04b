package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only the snake_case keys carry JsonFieldName; errors, apis and statistics are read under their
 * Kotlin property names as JSON keys.
 */
@GsonContract
data class AgentApiListDto(
    @field:JsonFieldName("skill_name")
    val skillName: String,
    @field:JsonFieldName("skill_version")
    val skillVersion: String,
    @field:JsonFieldName("minimum_skill_version")
    val minimumSkillVersion: String,
    @field:JsonFieldName("package_url")
    val packageUrl: String,
    @field:JsonFieldName("common_parameters")
    val commonParameters: List<AgentApiParameterDto>,
    @field:JsonFieldName("response_envelope")
    val responseEnvelope: List<String>,
    val errors: List<AgentErrorDescriptorDto>,
    val apis: List<AgentApiDescriptorDto>,
    val statistics: AgentStatisticCapabilitiesDto
)
