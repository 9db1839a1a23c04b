package com.lorrovik.web.repository

import pelrebex.PelreBexSearchFacetRow
import pelrebex.PelreBexSearchRow

/**
 * Agent 搜索结果，包含条目、分面和总数。
 */
data class AgentSearchResult(val items: List<PelreBexSearchRow>, val facets: List<PelreBexSearchFacetRow>, val total: Int)
