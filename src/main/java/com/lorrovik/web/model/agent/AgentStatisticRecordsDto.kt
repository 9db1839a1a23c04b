package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName

/**
 * Agent 分页记录响应
 */
@GsonContract
data class AgentStatisticRecordsDto(
    val scope: AgentStatisticScopeDto,
    val items: List<AgentStatisticEventDto>,
    val page: Int,
    @SerializedName("page_size") val pageSize: Int,
    val total: Int,
    @SerializedName("total_pages") val totalPages: Int
)
