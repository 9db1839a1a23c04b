/*
 * Copies edited text into the activity's view model, picking the target field by the index the
 * watcher was built with; unknown indexes defer to the base watcher.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.text.Editable
import app.text3.NullSafeTextWatcher

/**
 * 图书编辑页字段文本监听器，按输入框索引把文本写入对应的数据字段。
 */
class EditBookFieldWatcher(
    private val activity: EditCollectionBookActivity,
    private val index: Int
) : NullSafeTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        when (index) {
            // Indexes 0 to 2 write only when a book exists; otherwise the safe call drops the
            // text.
            0 -> activity.viewModel.collectionBook.book?.name = s.toString()
            1 -> activity.viewModel.collectionBook.book?.author = s.toString()
            2 -> activity.viewModel.collectionBook.book?.press = s.toString()
            3 -> activity.viewModel.collectionBook.recommend = s.toString()
            else -> super.afterTextChanged(s)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (index) {
            // Index 4 is handled on each text change and trimmed, so "  tea " becomes "tea".
            4 -> activity.viewModel.keyword = s.toString().trim()
            else -> super.onTextChanged(s, start, before, count)
        }
    }

}
