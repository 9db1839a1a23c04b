package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * 智能体复习事件 DTO。
 */
@GsonContract
data class AgentReviewEventDto(
    @JsonFieldName("image_count")
    val imageCount: Int,
    @JsonFieldName("content_characters")
    val contentCharacters: Int
)
