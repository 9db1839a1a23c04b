package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * 分组摘要。
 */
@GsonContract
data class AgentGroupDto(
    @SerializedName("group_id")
    val id: String,
    val name: String,
    val pinned: Boolean,
    @SerializedName("book_count")
    val bookCount: Int,
)
