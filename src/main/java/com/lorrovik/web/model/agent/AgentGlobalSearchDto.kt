/*
 * Carries one page of agent global search results, with its keyword, scope, facet values, items
 * and paging totals.
 */
package com.lorrovik.web.model.agent

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

@GsonContract
data class AgentGlobalSearchDto(
    val keyword: String,
    val scope: String,
    val facets: Map<String, Int>,
    val items: List<AgentGlobalSearchItemDto>,
    val page: Int,
    @field:SerializedName("page_size")
    val pageSize: Int,
    val total: Int,
    @field:SerializedName("total_pages")
    val totalPages: Int,
)
