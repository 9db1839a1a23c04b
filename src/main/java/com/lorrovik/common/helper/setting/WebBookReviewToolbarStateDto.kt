package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 书评工具栏状态数据模型
 */
@GsonContract
data class WebBookReviewToolbarStateDto(
    val sortOption: String = "create_time_asc"
)
