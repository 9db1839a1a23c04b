/*
 * Sets a review's expanded flag by id within the Review category, through the view model's
 * conditional update, using a Review type check as the predicate.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import app.model5.ItemKind
import reading.Review

/**
 * 点评内容展开状态切换桥接。
 */
class ReviewContentExpandedToggle(
    private val viewModel: SearchViewModel
) : (Long, Boolean) -> Unit {
    override fun invoke(id: Long, expanded: Boolean) {
        viewModel.updateItemIf(
            category = ItemKind.Review,
            itemId = id,
            isTarget = { it is Review },
            transform = { item ->
                val review = item as? Review ?: return@updateItemIf item
                review.copy(
                    expanded = expanded
                )
            }
        )
    }
}
