package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 书籍录入偏好数据模型
 */
@GsonContract
data class WebBookEntryPreferenceDto(
    val type: Int? = null,
    val sourceId: Long? = null,
    val sourceName: String = "",
    val positionUnit: Int? = null,
    val readStatus: Int? = null
)
