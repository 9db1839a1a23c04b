package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 书架中的分组元数据以及预览书籍。
 */
@GsonContract
data class WebBookshelfGroupDto(
    /** 分组标识。 */
    val id: Long,
    /** 分组名。 */
    val name: String,
    /** 是否为置顶分组。 */
    val isPinned: Boolean,
    /** 置顶顺序值。 */
    val pinOrder: Int,
    /** 分组顺序。 */
    val order: Int,
    /** 当前分组包含的书籍数量。 */
    val bookCount: Int,
    /** 分组创建时间。 */
    val createdTime: Long,
    /** 分组的预览书籍，默认为空。 */
    val previewBooks: List<WebGroupPreviewBookDto> = emptyList()
)
