/*
 * Gson-mapped description of an agent skill's API surface: skill name and versions, package URL,
 * shared parameters, response envelope strings, and nested lists of error and API descriptors plus
 * statistics capabilities.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName

/**
 * Snake_case JSON keys bind through field-level SerializedName, while errors, apis and statistics
 * use their property names unchanged.
 */
@GsonContract
data class AgentApiListDto(
    @field:SerializedName("skill_name")
    val skillName: String,
    @field:SerializedName("skill_version")
    val skillVersion: String,
    @field:SerializedName("minimum_skill_version")
    val minimumSkillVersion: String,
    @field:SerializedName("package_url")
    val packageUrl: String,
    @field:SerializedName("common_parameters")
    val commonParameters: List<AgentApiParameterDto>,
    @field:SerializedName("response_envelope")
    val responseEnvelope: List<String>,
    val errors: List<AgentErrorDescriptorDto>,
    val apis: List<AgentApiDescriptorDto>,
    val statistics: AgentStatisticCapabilitiesDto
)
