package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 章节批量导入预览请求 DTO。
 *
 * @property catalog 目录 JSON
 */
@GsonContract
data class ChapterImportPreviewRequest(
    val catalog: String
)
