package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 笔记批量标签请求
 *
 * @property ids 笔记 ID 列表
 * @property tagIds 标签 ID 列表
 * @property mode 设置模式，默认 append=追加
 */
@GsonContract
data class NoteBatchSetTagsRequest(
    val ids: List<Long>,
    val tagIds: List<Long>,
    val mode: String = "append"
)
