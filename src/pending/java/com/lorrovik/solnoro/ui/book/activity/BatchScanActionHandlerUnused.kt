package com.lorrovik.solnoro.ui.book.activity

import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.common.model.vo.Book
import app.search.diff.ItemDiffCallback

// Members of BatchScanActionHandler that nothing calls; they need library internals and stay out of the build.
internal object BatchScanActionHandlerUnused {
    fun case1(activity: BatchScanActivity, value: Any?) {
                val query = value as String
                activity.getSelectedBook().onSearchChanged(query)
    }

    fun case2(activity: BatchScanActivity, value: Any?) {
                val query = value as String
                activity.getSelectedBook().onSearchChanged(query)
    }

    fun caseElse(activity: BatchScanActivity, value: Any?) {
                @Suppress("UNCHECKED_CAST")
                val books = (value as List<Book>?)!!
                // The diff reads pendingBooks as the old list, so it is replaced only after
                // dispatch.
                val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(activity.pendingBooks, books, 9), true)
                diffResult.dispatchUpdatesTo(activity.adapter)
                activity.binding.recyclerView.Illlllllllllllllllllllllll(activity.adapter.data.size - 1)
                activity.pendingBooks.apply {
                    clear()
                    addAll(books)
                }
    }
}
