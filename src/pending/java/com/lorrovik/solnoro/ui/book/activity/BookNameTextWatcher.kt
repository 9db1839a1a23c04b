/*
 * On every text change, copies the book-name field, trimmed of surrounding whitespace, into the
 * activity's view model.
 */
package com.lorrovik.solnoro.ui.book.activity

import textwatcher.TextWatcherAdapter

/**
 * 书籍名称输入监听器.
 */
class BookNameTextWatcher(
    private val activity: EditOrAddBookActivity,
) : TextWatcherAdapter() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.viewModel.bookName = s.toString().trim()
    }

}
