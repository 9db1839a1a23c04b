package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 端父级章节重排请求。
 *
 * @property ids 排序后的章节 ID 列表
 */
@GsonContract
data class ChapterOrderRequest(val ids: List<Long>)
