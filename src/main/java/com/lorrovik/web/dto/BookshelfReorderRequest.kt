package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 表示 Web 顶层自定义排序落库请求。
 * @property items 顶层书架项的展示顺序。
 */
@GsonContract
data class BookshelfReorderRequest(
    val items: List<BookshelfReorderItem>
)
