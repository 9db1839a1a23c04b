package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 功能：Web 端创建关联笔记分类请求
 */
@GsonContract
data class RelatedCategoryCreateRequest(
    val title: String,
    val order: Long? = null,
    val scope: String? = null
)
