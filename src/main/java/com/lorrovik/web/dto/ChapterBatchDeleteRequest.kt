package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 端批量删除章节的请求参数。
 *
 * @property ids 需要删除的章节 ID 列表
 */
@GsonContract
data class ChapterBatchDeleteRequest(val ids: List<Long>)
