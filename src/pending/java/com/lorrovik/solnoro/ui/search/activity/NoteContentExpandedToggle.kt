/*
 * Acts as a (Long, Boolean) callback that sets a reading marker's content-expanded flag by id,
 * through the view model's per-item transform.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import app.model5.ReadingMarker

/**
 * 书摘正文展开状态切换桥接。
 */
class NoteContentExpandedToggle(
    private val viewModel: SearchViewModel
) : (Long, Boolean) -> Unit {
    override fun invoke(id: Long, expanded: Boolean) {
        viewModel.updateItemById(
            itemId = id,
            transform = { item ->
                (item as? ReadingMarker)?.copy(isContentExpanded = expanded) ?: item
            }
        )
    }
}
