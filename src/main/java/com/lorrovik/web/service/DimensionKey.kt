/*
 * Grouping key with display label, optionally carrying the book for book dimensions.
 */
package com.lorrovik.web.service

import com.lorrovik.web.model.agent.AgentStatisticBookDto

data class DimensionKey(val key: String, val label: String, val book: AgentStatisticBookDto? = null)
