package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书架分区视图结果：包含 section 列表与总数。
 */
@GsonContract
data class WebBookSectionResult(
    val sections: List<WebBookSectionDto>,
    val total: Int
)
