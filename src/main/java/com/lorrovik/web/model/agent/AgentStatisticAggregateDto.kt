package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * Agent 统计聚合 DTO。
 */
@GsonContract
data class AgentStatisticAggregateDto(
    val scope: AgentStatisticScopeDto,
    val additive: Boolean,
    @SerializedName("data_quality")
    val dataQuality: AgentStatisticDataQualityDto? = null,
    val sample: AgentStatisticSampleDto? = null,
    val items: List<AgentStatisticAggregateItemDto>,
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    val total: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
