package com.lorrovik.solnoro.ui.book.bottom_sheet

import com.lorrovik.common.model.vo.Book

/**
 * 更新阅读进度底部弹窗回传的结果。
 */
data class UpdateBookProgressResult(
    val book: Book,
    val readPosition: Double,
    val totalValue: Int?
)
