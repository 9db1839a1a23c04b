/*
 * Groups prompt pairs for note explanation, auto-tagging and word lookup; any of the three may be
 * null.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class PromptsConfigDto(
    val noteExplanation: PromptPairDto?,
    val autoTag: PromptPairDto?,
    val wordLookup: PromptPairDto?,
)
