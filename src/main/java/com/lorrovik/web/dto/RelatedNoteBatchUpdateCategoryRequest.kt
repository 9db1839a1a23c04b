package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 功能：Web 端批量更新关联笔记分类请求
 */
@GsonContract
data class RelatedNoteBatchUpdateCategoryRequest(
    val ids: List<Long>,
    val categoryId: Long
)
