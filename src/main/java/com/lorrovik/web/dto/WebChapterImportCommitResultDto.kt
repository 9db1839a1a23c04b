package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * `Web` 章节树导入确认结果数据传输对象。
 */
@GsonContract
data class WebChapterImportCommitResultDto(
    val created: Int,
    val skipped: Int,
    val duplicated: Int,
)
