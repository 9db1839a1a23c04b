package com.lorrovik.solnoro.ui.book.activity

import android.content.Intent
import androidx.recyclerview.widget.DiffUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.setting.activity.GetDoubanCookieActivity
import app.search.diff.ItemDiffCallback

// One handler class for several callbacks; type selects which one runs.
class BatchScanActionHandler(val activity: BatchScanActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // value must be the class each branch casts to, or the cast throws ClassCastException.
        when (type) {
            0 -> {
                val dialog = value as MaterialDialog
                activity.startActivity(Intent(activity, GetDoubanCookieActivity::class.java))
                dialog.dismiss()
            }

            1 -> {
                val query = value as String
                activity.getSelectedBook().onSearchChanged(query)
            }

            2 -> {
                val query = value as String
                activity.getSelectedBook().onSearchChanged(query)
            }

            else -> {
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
    }


}
