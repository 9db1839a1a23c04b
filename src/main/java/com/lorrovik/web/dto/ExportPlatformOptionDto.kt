package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 导出平台选项。
 */
@GsonContract
data class ExportPlatformOptionDto(
    val id: String,
    val name: String
)
