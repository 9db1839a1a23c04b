package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 更新每日阅读时长目标的请求对象。
 */
@GsonContract
data class DailyReadingTimeTargetRequestDto(
    val target: Int
)
