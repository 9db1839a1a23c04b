package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Agent 分页记录响应
 */
@GsonContract
data class AgentStatisticRecordsDto(
    val scope: AgentStatisticScopeDto,
    val items: List<AgentStatisticEventDto>,
    val page: Int,
    @JsonFieldName("page_size") val pageSize: Int,
    val total: Int,
    @JsonFieldName("total_pages") val totalPages: Int
)
