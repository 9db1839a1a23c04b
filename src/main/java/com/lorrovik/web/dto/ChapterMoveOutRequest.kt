package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 端章节移出请求。
 *
 * @property chapterIds 需要移出的章节 ID 列表
 */
@GsonContract
data class ChapterMoveOutRequest(val chapterIds: List<Long>)
