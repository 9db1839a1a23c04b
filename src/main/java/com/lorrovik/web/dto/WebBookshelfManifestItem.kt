package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书架的轻量目录项，只包含实体身份与排序信息。
 */
@GsonContract
data class WebBookshelfManifestItem(
    /** 条目类型。 */
    val type: String,
    /** 实体标识。 */
    val id: Long,
    /** 是否为置顶条目。 */
    val isPinned: Boolean,
    /** 置顶顺序值。 */
    val pinOrder: Int,
    /** 排序值。 */
    val order: Int
)
