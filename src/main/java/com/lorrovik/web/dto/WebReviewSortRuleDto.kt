package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书评排序配置。
 */
@GsonContract
data class WebReviewSortRuleDto(
    /** 排序维度。 */
    val sortBy: String,
    /** 排序顺序。 */
    val sortOrder: String,
)
