package com.lorrovik.solnoro.ui.book.bottom_sheet

import com.lorrovik.common.model.vo.Book

/**
 * 更新阅读进度底部弹窗的入参。
 */
data class UpdateBookProgressSheetArgs(
    val book: Book
)
