/*
 * Pairs a system prompt with a user prompt, either of which may be null.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class PromptPairDto(
    val system: String?,
    val user: String?,
)
