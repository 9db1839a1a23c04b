/*
 * Holds a target read status, its display text and an optional word count.
 */
package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * The Kotlin names status and statusDisplay drop the target_read prefix their JSON keys carry.
 */
@GsonContract
data class AgentBookStatusEventDto(
    @SerializedName("target_read_status")
    val status: String,
    @SerializedName("target_read_status_display")
    val statusDisplay: String,
    @SerializedName("word_count")
    val wordCount: Long?
)
