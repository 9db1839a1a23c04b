package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 表示 Web 前端批量读取书架项摘要的请求体。
 * @property items 需要读取摘要的混合引用列表。
 * @property groupSortBy 分组排序字段。
 * @property groupSortOrder 分组排序方向。
 * @property groupEnableSection 是否启用内部分区展示。
 */
@GsonContract
data class BookshelfItemsQueryRequest(
    val items: List<BookshelfItemRef>,
    val groupSortBy: String = "custom",
    val groupSortOrder: String = "desc",
    val groupEnableSection: Boolean = false
)
