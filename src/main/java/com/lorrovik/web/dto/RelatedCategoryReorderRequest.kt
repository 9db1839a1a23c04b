package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 功能：Web 端关联笔记分类排序请求。
 */
@GsonContract
data class RelatedCategoryReorderRequest(
    val ids: List<Long>
)
