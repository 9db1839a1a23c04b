/*
 * Acts as a (Long, Boolean) callback that sets a reading marker's idea-expanded flag by id,
 * through the view model's per-item transform.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import app.model5.ReadingMarker

/**
 * 书摘想法展开状态切换桥接。
 */
class NoteIdeaExpandedToggle(
    private val viewModel: SearchViewModel
) : (Long, Boolean) -> Unit {
    override fun invoke(id: Long, expanded: Boolean) {
        viewModel.updateItemById(
            itemId = id,
            transform = { item ->
                (item as? ReadingMarker)?.copy(isIdeaExpanded = expanded) ?: item
            }
        )
    }
}
