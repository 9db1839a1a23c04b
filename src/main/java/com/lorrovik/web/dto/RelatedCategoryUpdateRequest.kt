package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 功能：Web 端更新关联笔记分类请求
 */
@GsonContract
data class RelatedCategoryUpdateRequest(
    val title: String? = null,
    val order: Long? = null,
    val scope: String? = null,
    val bookId: Long? = null
)
