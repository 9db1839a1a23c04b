package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 表示把单本书撤回主区或固定到指定书架分组的请求。
 * @property pinned 为 `true` 时把书固定到指定分组，为 `false` 时把书撤回主区。
 * @property groupId 目标分组 ID，可为空。
 */
@GsonContract
data class BookPinRequest(
    val pinned: Boolean,
    val groupId: Long? = null
)
