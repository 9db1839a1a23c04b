/*
 * Applies an incoming value to a BookSelectorDialog according to a type code. Type 0 stores a
 * keyword, filters the books and notifies keywordCallback. Type 1 diffs a new search result
 * against pendingBooks into selectorAdapter. Any other code diffs a list against extraList into
 * selectedAdapter.
 */
package com.lorrovik.solnoro.ui.common.dialog

import androidx.recyclerview.widget.DiffUtil
import app.diff.ListDiffCallback
import app.search.diff.SearchDiffCallback

class BookSelectorDialogHandler(
  private val dialog: BookSelectorDialog,
  private val type: Int) : Function1<Any, Unit> {

  override fun invoke(target: Any) {
    when (type) {
      0 -> {
        dialog.keyword = target as String
        dialog.filterBooks(target)
        dialog.keywordCallback?.invoke(dialog.keyword)
      }
      1 -> {
        val newDatas = target as List<Book>
        // The diff runs against the old list, so that list is replaced only after the updates are
        // dispatched.
        DiffUtil.calculateDiff(
          SearchDiffCallback(
            dialog.pendingBooks,
            newDatas,
            dialog.defaultText, dialog.keyword, 3
          ), true
        ).run {
          dispatchUpdatesTo(dialog.selectorAdapter)
        }
        dialog.selectorAdapter.setEmptyView(dialog.createEmptyView())
        dialog.pendingBooks.run {
          clear()
          addAll(newDatas)
        }
        // The diff takes the previous defaultText alongside the current keyword, so defaultText is
        // updated last.
        dialog.defaultText = dialog.keyword
      }
      else -> {
        val newDatas = target as List<Book>
        DiffUtil.calculateDiff(
          ListDiffCallback(
            dialog.extraList,
            newDatas, 0
          ), true
        ).run {
          dispatchUpdatesTo(dialog.selectedAdapter)
        }
        dialog.extraList.run {
          clear()
          addAll(newDatas)
        }
      }
    }
  }

}
