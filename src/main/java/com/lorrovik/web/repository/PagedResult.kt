package com.lorrovik.web.repository

/**
 * One page of rows and the count of all matching rows.
 */
data class PagedResult<T>(
    val items: List<T>,
    val total: Int
)
