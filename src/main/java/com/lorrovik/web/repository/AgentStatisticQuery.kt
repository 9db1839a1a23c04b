package com.lorrovik.web.repository

/**
 * 描述：Agent 统计事件查询过滤条件。
 */
internal data class AgentStatisticQuery(
    val eventType: String,
    val startMillis: Long?,
    val endMillisExclusive: Long?,
    val bookId: Long?,
    val currentStatusId: Int?,
    val targetStatusId: Int?,
    val sourceId: Long?,
    val bookTagId: Long?,
    val noteTagId: Long?,
    val timePrecision: String?
)
