package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * 智能体复习事件 DTO。
 */
@GsonContract
data class AgentReviewEventDto(
    @SerializedName("image_count")
    val imageCount: Int,
    @SerializedName("content_characters")
    val contentCharacters: Int
)
