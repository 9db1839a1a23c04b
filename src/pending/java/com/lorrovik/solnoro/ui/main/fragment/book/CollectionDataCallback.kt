/*
 * Applies updates pushed to the collection list fragment, picked by the index. Index 0 takes a new
 * list of collections and diffs it against the fragment's current list. It then updates the
 * adapter and that list and sets the empty-state text. Any other index acts only when page type 1
 * arrives while the shared view model is on page 1. In that case it expands the app bar and calls
 * the recycler view with 0.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.solnoro.R
import app.diff.ListDiffCallback

class CollectionDataCallback(private val fragment: CollectionListFragment, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (caseIndex) {
            0 -> {
                val newData = t as MutableList<Collection2>
                val oldData = fragment.dataList

                //执行数据更新
                val result = DiffUtil.calculateDiff(ListDiffCallback(oldData, newData, 1), true)
                result.dispatchUpdatesTo(fragment.adapter)
                oldData.clear()
                oldData.addAll(newData)
                if (fragment.viewModel.showingCollection) {
                    fragment.setEmptyState(fragment.adapter, R.drawable.ic_empty_data_2, fragment.getString(R.string.tips_no_books_in_collection))
                } else {
                    fragment.setEmptyState(
                        fragment.adapter,
                        R.drawable.ic_empty_data_2,
                        fragment.getString(R.string.tips_unclassified_collection)
                    )
                }
            }
            else -> {
                // A null, or any value but 1 such as 2, ends the takeIf chain and does nothing.
                val pageType = t as Int?
                pageType.takeIf {
                    pageType == 1
                }?.let {
                    fragment.sharedViewModel?.also {
                        if (it.pageIndex == 1) {
                            fragment.binding.appBar.setExpanded(true, true, true)
                            fragment.binding.recyclerView.Illlllllllllllllllllllllllll(0)
                        }
                    }
                }
            }
        }
    }
}
