package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 表示 Web 层一次性批量创建章节目录的请求。
 * @property titles 章节标题列表。
 * @property parentId 父章节 ID，可为空。
 */
@GsonContract
data class ChapterBatchCreateRequest(
    val titles: List<String>,
    val parentId: Long? = null
)
