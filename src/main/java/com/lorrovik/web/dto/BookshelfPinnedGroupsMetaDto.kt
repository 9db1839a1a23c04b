package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 表示固定分组的元数据。
 * @property groups 分组集合。
 * @property bookIds 被这些分组固定的书籍 ID。
 */
@GsonContract
data class BookshelfPinnedGroupsMetaDto(
    val groups: List<WebBookshelfGroupDto>,
    val bookIds: List<Long>
)
