package com.lorrovik.web.model

import com.lorrovik.common.serialization.GsonContract

/**
 * 分页结果
 */
@GsonContract
data class PageResult<T>(
    val items: List<T>,
    val pagination: Pagination
)
