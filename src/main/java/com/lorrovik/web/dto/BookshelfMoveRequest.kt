package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 表示 Web 书架一次拖拽归位或跨区迁移请求。
 * @property movedItems 被一起移动的书架项列表。
 * @property anchorItem 插入锚点，可为空。
 * @property placement 相对锚点或区域的放置方式。
 */
@GsonContract
data class BookshelfMoveRequest(
    val movedItems: List<BookshelfItemRef>,
    val anchorItem: BookshelfItemRef? = null,
    val placement: String
)
