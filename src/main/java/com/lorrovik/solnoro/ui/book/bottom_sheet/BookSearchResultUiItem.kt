/*
 * Immutable display data for one book search result, holding its text fields and the SortableItem
 * it came from.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import com.lorrovik.common.model.vo.SortableItem

/**
 * Author, translator, press and pubDate default to empty strings; sourceBadgeType defaults to
 * null.
 */
data class BookSearchResultUiItem(
    val key: String,
    val result: SortableItem,
    val title: String,
    val cover: String,
    val info: String,
    val author: String = "",
    val translator: String = "",
    val press: String = "",
    val pubDate: String = "",
    val sourceBadgeType: CoverSource? = null
)
