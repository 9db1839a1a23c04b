/*
 * Describes the scope of a statistic as Gson-mapped JSON with snake_case keys.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName

/**
 * Only groupBy defaults to null; dateFrom and dateTo are nullable yet must be passed explicitly.
 */
@GsonContract
/** 统计口径。 */
data class AgentStatisticScopeDto(
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("group_by")
    val groupBy: String? = null,
    @SerializedName("date_from")
    val dateFrom: String?,
    @SerializedName("date_to")
    val dateTo: String?,
    val timezone: String,
    val filters: Map<String, String>,
)
