package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import j8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * Only groupBy has a default, so dateFrom and dateTo must always be passed, even when null.
 */
@GsonContract
/** 统计口径。 */
data class AgentStatisticScopeDto(
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("event_type")
    val eventType: String,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("group_by")
    val groupBy: String? = null,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("date_from")
    val dateFrom: String?,
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("date_to")
    val dateTo: String?,
    val timezone: String,
    val filters: Map<String, String>,
)
