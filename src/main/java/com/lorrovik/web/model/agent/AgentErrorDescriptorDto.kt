/*
 * Holds one agent error code with its meaning, suggested action and whether retrying may help.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class AgentErrorDescriptorDto(
    val errcode: Int,
    val meaning: String,
    val action: String,
    val retryable: Boolean,
)
