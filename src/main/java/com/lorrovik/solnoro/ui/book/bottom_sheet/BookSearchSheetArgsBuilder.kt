/*
 * Gathers book search sheet options in mutable fields, set directly, through setter-style methods
 * or applyArgs, then build turns them into a BookSearchSheetArgs. Untouched fields keep their
 * defaults, such as checkedBookId -1 and source BOTH.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import reading2.BookSource

class BookSearchSheetArgsBuilder {
    var isSupportManualCreateBook: Boolean = false
    var checkedBookId: Long = -1L
    val mSelectedBookIds = ArrayList<Long>()
    var searchKeywordValue: String = ""
    var bookSearchTypeValue: BookSource = BookSource.BOTH
    var isSupportMultipleSelect: Boolean = false
    var bookType: Int = 0
    var behaviorValue: Int = 0
    var targetIdValue: Long = 0L
    var forMatchChapter: Boolean = false
    var bookTypeValueInt: Int = 0

    fun setSearchKeyword(keyword: String) {
        this.searchKeywordValue = keyword
    }

    fun bookSearchTypeValue(source: BookSource) {
        this.bookSearchTypeValue = source
    }

    /** The reading page's names (ReadingSectionAction): the search source, keyword, selection limit and request code. */
    fun setBookSearchType(source: BookSource) = bookSearchTypeValue(source)

    var searchKeyword: String
        get() = searchKeywordValue
        @JvmName("assignSearchKeyword") set(value) {
            searchKeywordValue = value
        }

    /** At most [max] books may be picked; more than one makes the sheet multi-select. */
    fun setLimitSelectedCount(min: Int, max: Int) {
        // Only max decides: max 3 turns multi-select on, while max 1 or 0 turns it off even if it
        // was set before.
        isSupportMultipleSelect = max > 1
    }

    /** Handed back with the picked book (the sheet's `what`), so the requesting page knows its own request. */
    var requestCode: Int
        get() = bookTypeValueInt
        set(value) {
            // Stored in bookTypeValueInt, not bookType, and handed to the args as `what`.
            bookTypeValueInt = value
        }

    fun build(): BookSearchSheetArgs {
        // toList copies mSelectedBookIds, so ids added after build leave the returned args
        // unchanged.
        return BookSearchSheetArgs(
            isSupportManualCreateBook = isSupportManualCreateBook,
            checkedBookId = checkedBookId,
            selectedBookIds = mSelectedBookIds.toList(),
            searchKeyword = searchKeywordValue,
            bookSearchType = bookSearchTypeValue,
            isSupportMultipleSelect = isSupportMultipleSelect,
            bookType = bookType,
            behavior = behaviorValue,
            targetId = targetIdValue,
            forMatchChapter = forMatchChapter,
            what = bookTypeValueInt,
        )
    }

    companion object {
        @JvmStatic
        fun applyArgs(
            builder: BookSearchSheetArgsBuilder,
            outLibrary: Int,
            outBehavior: Int,
        ) {
            // Overwrites bookType, behavior and targetId and turns on manual creation, so call it
            // before build.
            builder.bookType = outLibrary
            builder.behaviorValue = outBehavior
            builder.targetIdValue = 0L
            builder.isSupportManualCreateBook = true
        }
    }
}
