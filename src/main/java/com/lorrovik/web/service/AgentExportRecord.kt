package com.lorrovik.web.service

import java.io.File

/**
 * 导出记录快照：票据、文件、内容类型、过期时间与代次。
 *
 * 使用 data class，由 Kotlin 编译器生成 equals()/hashCode()/toString()。
 */
internal data class AgentExportRecord(
    val ticketId: String,
    val file: File,
    val contentType: String,
    val expiresAt: Long,
    val generation: Long
)
