package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 功能：Web 端更新关联笔记分类隐藏状态请求
 */
@GsonContract
data class RelatedCategoryVisibilityRequest(
    val isHide: Boolean
)
