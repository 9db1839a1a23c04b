package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgsBuilder
import reading2.BookSource

// Branches of BookListUpdater that no caller constructs; they need names no file declares and stay out of the build.
internal object BookListUpdaterUnused {
    fun case0(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            0 -> { // 配置书籍搜索底部弹窗
                val builder = p1 as BookSearchSheetArgsBuilder
                with(EditCollectionActivity.INITIAL_STATE) {
                    builder.applyArgs(BookSource.BOTH)
                    builder.bookTypeValueInt = 4
                    builder.bookSearchTypeValue = 2
                    builder.targetIdValue = activity.viewModel.editCollection.id
                    builder.behaviorValue = true
                    builder.isSearchMode = true
                    builder.viewModelHash = activity.viewModel.hashCode()
                    Unit
                }
            }
        }
        return Unit
    }

}
