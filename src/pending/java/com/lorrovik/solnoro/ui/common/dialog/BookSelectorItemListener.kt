/*
 * Handles taps in the book selector dialog's list. When shouldShowUseTip is true, a tap toggles
 * one book and a long press offers select-all and clear-all menu items. Otherwise a tap makes the
 * tapped book the only checked one, and a long press does nothing except consume the event. Each
 * change rebuilds selectedBooks from allBooks, publishes it to selectedLiveData and calls
 * dispatchSelection.
 */
package com.lorrovik.solnoro.ui.common.dialog

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import me.saket.cascade.CascadePopupMenu
import menus.addMenuItem
import app.util5.CommonUtils

/**
 * 书籍列表的事件监听器.
 */
class BookSelectorItemListener(private val dialog: BookSelectorDialog) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val book = (adapter.getItem(position) as Book)
        dialog.apply {
            selectedBooks.also { it.remove(book) }.also { selectedLiveData.value = it }
            val indexOf = filteredBooks.indexOf(book)
            book.isChecked = false
            selectorAdapter.notifyItemChanged(indexOf)
            dispatchSelection()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dialog.apply {
            if (shouldShowUseTip) {
                val book = adapter.getItem(position) as Book
                book.let { it.isChecked = !it.isChecked }
                adapter.notifyItemChanged(position)
            } else {
                // Books hidden by the filter are cleared too, so the rebuilt selection holds only
                // the tapped book.
                allBooks.onEach { it.isChecked = false }
                filteredBooks.forEachIndexed { index, book ->
                    book.isChecked = index == position
                    adapter.notifyItemChanged(index)
                }
            }
            // The list is cleared and refilled in place instead of being replaced, so the same
            // list instance is published each time.
            selectedBooks.also {
                it.clear()
                it.addAll(allBooks.filter { book -> book.isChecked })
            }.also { selectedLiveData.value = it }
            dispatchSelection()
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        if (dialog.shouldShowUseTip) {
            CascadePopupMenu(dialog.requireContext(), view, Gravity.END, CommonUtils.createCascadeLayout(dialog.requireContext())).apply {
                menu.addMenuItem(dialog.getString(R.string.tip_select_all), BookSelectorMenuCallback(dialog = dialog, adapter = adapter, 0))
                menu.addMenuItem(dialog.getString(R.string.tip_cancel_select_all), BookSelectorMenuCallback(dialog = dialog, adapter = adapter, 1))
                show()
            }
        }
        // Returns true in both modes, so the long press is always consumed and no click follows
        // it.
        return true
    }
}
