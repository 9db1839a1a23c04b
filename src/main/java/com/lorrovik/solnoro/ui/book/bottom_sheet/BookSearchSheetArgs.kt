/*
 * Immutable options for the book search sheet, filled by BookSearchSheetArgsBuilder.build; `what`
 * holds the builder's requestCode, separate from bookType.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import reading2.BookSource

data class BookSearchSheetArgs(
    val isSupportManualCreateBook: Boolean,
    val checkedBookId: Long,
    val selectedBookIds: List<Long>,
    val searchKeyword: String,
    val bookSearchType: BookSource,
    val isSupportMultipleSelect: Boolean,
    val bookType: Int,
    val behavior: Int,
    val targetId: Long,
    val forMatchChapter: Boolean,
    val what: Int,
)
