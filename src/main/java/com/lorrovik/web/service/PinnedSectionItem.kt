package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.dto.WebBookshelfGroupDto

/**
 * 置顶区内的一个条目，表示单本书或一个小组。
 */
data class PinnedSectionItem(
    /** 置顶排序值。 */
    val pinOrder: Int,
    /** 类型排序优先级。 */
    val typeOrder: Int,
    val book: WebBookDto? = null,
    val group: WebBookshelfGroupDto? = null
)
