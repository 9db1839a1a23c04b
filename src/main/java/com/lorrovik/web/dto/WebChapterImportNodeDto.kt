package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * `Web` 章节树导入预览节点数据传输对象。
 */
@GsonContract
data class WebChapterImportNodeDto(
    val key: String,
    val title: String,
    val depth: Int,
    val duplicate: Boolean,
    val selected: Boolean,
    val children: List<WebChapterImportNodeDto>,
)
