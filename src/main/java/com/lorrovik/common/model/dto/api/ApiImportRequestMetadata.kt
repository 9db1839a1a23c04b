package com.lorrovik.common.model.dto.api

import com.lorrovik.common.serialization.GsonContract

/**
 * 记录 API 导入请求的网络上下文。
 */
@GsonContract
data class ApiImportRequestMetadata(
    val remoteAddress: String? = null,
    val method: String = "POST",
    val path: String = "/send",
    val contentType: String? = null,
    val occurredAt: Long = System.currentTimeMillis()
)
