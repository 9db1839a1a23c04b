package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 精简的分组信息，仅包含 id 和 name。
 */
@GsonContract
data class WebGroupSimpleDto(
    val id: Long,
    val name: String,
)
