/*
 * Routes a single incoming value to one of three updates on the selector dialog, chosen by kind.
 * Both list paths use the same steps: diff the new list against a cached copy, dispatch the
 * changes to an adapter, then overwrite the cache. That order matters because each diff relies on
 * the cache holding exactly what the adapter last received.
 */
package com.lorrovik.solnoro.ui.common.dialog

import androidx.recyclerview.widget.DiffUtil
import app.search.diff.SearchDiffCallback

/**
 * [ItemSelectorDialog] 数据更新回调的统一分发。
 *
 * 路由：
 * - [KIND_KEYWORD]：更新关键词，按关键词过滤，并通知关键词回调。
 * - [KIND_RENDERED_LIST]：跑 DiffUtil 把差异应用到 [ItemSelectorDialog.itemAdapter]，按标记滚动列表并设置空视图。
 * - 其他值（[KIND_SELECTED_LIST]）：同一套 DiffUtil 路径刷新 [ItemSelectorDialog.selectedAdapter]。
 *
 * @param dialog 所属 [ItemSelectorDialog]。
 * @param kind 数据通道标识（[KIND_KEYWORD] / [KIND_RENDERED_LIST] / [KIND_SELECTED_LIST]）。
 */
internal class ItemSelectorUpdater(
    private val dialog: ItemSelectorDialog,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            KIND_KEYWORD -> {
                // Anything other than a String here throws ClassCastException.
                dialog.keyword = value as String
                dialog.filterItems(dialog.keyword)
                dialog.keywordCallback?.invoke(dialog.keyword)
            }

            KIND_RENDERED_LIST -> {
                val newItems = value as List<*>
                // extraItems is the list last sent to itemAdapter and serves as the old side of
                // the diff.
                val oldItems = dialog.extraItems
                // The true argument makes DiffUtil also detect moved items. The previous and
                // current keywords go along with the two lists.
                DiffUtil.calculateDiff(
                    SearchDiffCallback(
                        oldItems,
                        newItems,
                        oldKeyword = dialog.tempKeyword,
                        newKeyword = dialog.keyword,
                        2
                    ),
                    true
                ).dispatchUpdatesTo(dialog.itemAdapter)

                // Both flags are one-shot, so they are cleared after posting. Posting defers the
                // scroll until after the dispatched updates have been handled.
                if (dialog.unusedFlag) {
                    dialog.viewModel.recyclerView.post(ScrollToPositionTask(newItems, dialog, 0))
                    dialog.unusedFlag = false
                }
                if (dialog.itemsChanged) {
                    dialog.viewModel.recyclerView.post(ScrollToPositionTask(newItems, dialog, 1))
                    dialog.itemsChanged = false
                }

                dialog.itemAdapter.setEmptyView(dialog.createEmptyView())
                // Replacing the cache contents after dispatch makes the next call diff against
                // what the adapter now shows.
                oldItems.clear()
                oldItems.addAll(newItems)
                // Records the keyword that this list was rendered with, so the next diff gets it
                // as the old keyword.
                dialog.tempKeyword = dialog.keyword
            }

            else -> {
                val newItems = value as List<*>
                // tempItems plays the same cache role for selectedAdapter, and this diff passes
                // empty keywords.
                val oldItems = dialog.tempItems
                DiffUtil.calculateDiff(
                    SearchDiffCallback(oldItems, newItems, "", "", 2),
                    true
                ).dispatchUpdatesTo(dialog.selectedAdapter)

                oldItems.clear()
                oldItems.addAll(newItems)
            }
        }
    }

    internal companion object {
        const val KIND_KEYWORD = 0
        const val KIND_RENDERED_LIST = 1
        const val KIND_SELECTED_LIST = 2
    }
}
