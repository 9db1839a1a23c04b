package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书籍置顶结果：置顶状态与置顶顺序。
 */
@GsonContract
data class WebBookPinResultDto(
    val id: Long,
    val isPinned: Boolean,
    val pinOrder: Int
)
