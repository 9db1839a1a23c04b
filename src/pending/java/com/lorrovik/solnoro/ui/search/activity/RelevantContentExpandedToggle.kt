/*
 * Sets a relevant item's expanded flag by id within the Relevant category, through the view
 * model's conditional update, which receives a type check as its target predicate.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import app.model5.ItemKind
import app.model5.RelevantItem

/**
 * 引用摘录内容展开状态切换桥接。
 */
class RelevantContentExpandedToggle(
    private val viewModel: SearchViewModel
) : (Long, Boolean) -> Unit {
    override fun invoke(id: Long, expanded: Boolean) {
        viewModel.updateItemIf(
            category = ItemKind.Relevant,
            itemId = id,
            isTarget = { it is RelevantItem },
            transform = { item ->
                val relevanceItem = item as? RelevantItem ?: return@updateItemIf item
                relevanceItem.copy(
                    expanded = expanded
                )
            }
        )
    }
}
