package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * 智能体书源 DTO。
 */
@GsonContract
data class AgentSourceDto(
    @JsonFieldName("source_id")
    val id: String,
    val name: String,
    val hidden: Boolean,
    @JsonFieldName("book_count")
    val bookCount: Int
)
