package com.lorrovik.web.model

import com.lorrovik.common.serialization.GsonContract

/**
 * 分页信息
 */
@GsonContract
data class Pagination(
    val page: Int,
    val pageSize: Int,
    val total: Long,
    val totalPages: Int
)
