/*
 * Records a failed API import: its kind, reason, request context and diagnostics, with occurredAt
 * defaulting to construction time.
 */
package com.lorrovik.common.model.dto.api

import com.lorrovik.common.serialization.GsonContract

/**
 * API 请求失败原因
 *
 * 记录 API 导入失败的类型、展示文案、请求上下文和诊断信息。
 */
@GsonContract
data class ApiImportRequestFailure(
    val kind: ApiImportRequestFailureKind,
    val reason: String,
    val fieldPath: String? = null,
    val remoteAddress: String? = null,
    val method: String = "POST",
    val path: String = "/send",
    val contentType: String? = null,
    val exceptionClass: String? = null,
    val technicalMessage: String? = null,
    val occurredAt: Long = System.currentTimeMillis()
) {
    val code: String
        get() = kind.code

    /**
     * Prefixes the code in brackets, e.g. code E1 and reason "empty body" give "[E1] empty body".
     */
    fun responseMessage(): String = "[$code] $reason"
}
