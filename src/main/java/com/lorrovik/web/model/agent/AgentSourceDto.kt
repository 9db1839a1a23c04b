package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * 智能体书源 DTO。
 */
@GsonContract
data class AgentSourceDto(
    @SerializedName("source_id")
    val id: String,
    val name: String,
    val hidden: Boolean,
    @SerializedName("book_count")
    val bookCount: Int
)
