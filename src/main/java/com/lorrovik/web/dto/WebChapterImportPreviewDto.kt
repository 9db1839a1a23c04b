package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * `Web` 章节树导入预览数据传输对象。
 */
@GsonContract
data class WebChapterImportPreviewDto(
    val items: List<WebChapterImportNodeDto>,
    val totalCount: Int,
    val selectableCount: Int,
    val duplicateCount: Int,
    val selectedCount: Int,
)
