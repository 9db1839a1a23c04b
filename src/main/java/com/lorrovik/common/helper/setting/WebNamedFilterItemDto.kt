package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * 具名筛选项。
 */
@GsonContract
data class WebNamedFilterItemDto(
    val id: Int = 0,
    val name: String = ""
)
