/*
 * Refreshes the edit-collection book list, with the constructor's index choosing what the argument
 * is. Index 1 takes one CollectionBook and redraws the whole adapter. Any other index takes the
 * new full list. It sets the count hint, diffs the list against activity.mList, and then replaces
 * mList's contents.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.solnoro.R
import app.search.diff.ItemDiffCallback

class BookListUpdater(
    val activity: EditCollectionActivity,
    val index: Int,
) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?) {
        when (index) {
            1 -> { // 书籍变化后刷新列表
                val book = p1 as CollectionBook
                with(EditCollectionActivity.REQUEST_NONE) {
                    activity.adapter.notifyDataSetChanged()
                    Unit
                }
            }
            else -> { // 更新列表数据
                val list = p1 as List<CollectionBook>
                with(EditCollectionActivity.REQUEST_NONE) {
                    // 更新数量
                    val count = list.size
                    activity.binding.hintText.text = "$count 本"
                    // 更新列表数据
                    val books = activity.mList
                    // The diff has to be calculated and dispatched while mList still holds the old
                    // items. Clearing it first would compare the new list against an empty one.
                    // With detectMoves set to true, reordered books are reported as moves.
                    val diffCallback = ItemDiffCallback(oldList = books, newList = list, 2)
                    val diffResult = DiffUtil.calculateDiff(diffCallback, true)
                    diffResult.dispatchUpdatesTo(activity.adapter)
                    // mList is cleared and refilled in place instead of being reassigned, so the
                    // list the adapter reads stays the same object.
                    books.clear()
                    books.addAll(list)
                    activity.showEmptyView(activity.adapter, R.drawable.ic_empty_collection, activity.getString(R.string.tips_empty_edit_collection))
                }
            }
        }
    }

}
