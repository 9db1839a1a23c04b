package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 表示当前顶层排序序列中的一个书架项。
 * @property type 书架节点类型。
 * @property id 书籍或分组主键 ID。
 */
@GsonContract
data class BookshelfReorderItem(
    val type: String,
    val id: Long
)
