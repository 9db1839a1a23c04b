package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Agent 统计聚合 DTO。
 */
@GsonContract
data class AgentStatisticAggregateDto(
    val scope: AgentStatisticScopeDto,
    val additive: Boolean,
    @JsonFieldName("data_quality")
    val dataQuality: AgentStatisticDataQualityDto? = null,
    val sample: AgentStatisticSampleDto? = null,
    val items: List<AgentStatisticAggregateItemDto>,
    val page: Int,
    @JsonFieldName("page_size")
    val pageSize: Int,
    val total: Int,
    @JsonFieldName("total_pages")
    val totalPages: Int
)
