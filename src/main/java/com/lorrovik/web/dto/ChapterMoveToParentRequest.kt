package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 端将章节移动到父章节下的请求。
 *
 * @property chapterIds 需要移动的章节 ID 列表
 * @property parentId 目标父章节 ID
 */
@GsonContract
data class ChapterMoveToParentRequest(
    val chapterIds: List<Long>,
    val parentId: Long
)
