package com.lorrovik.web.service

import java.io.File

/** 导出文件及其文件名、内容类型。data class 自动提供 equals()/hashCode()/toString()。 */
internal data class AgentExportFile(
    val file: File,
    val fileName: String,
    val contentType: String
)
