package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 章节批量导入确认请求 DTO。
 *
 * @property catalog 目录 JSON
 * @property selectedKeys 选中的章节 key 列表
 */
@GsonContract
data class ChapterImportCommitRequest(
    val catalog: String,
    val selectedKeys: List<String>
)
