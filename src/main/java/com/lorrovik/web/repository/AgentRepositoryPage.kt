package com.lorrovik.web.repository

/**
 * 描述：Agent 仓储的分页结果载体。
 */
internal data class AgentRepositoryPage(
    val items: List<*>,
    val total: Int
)
