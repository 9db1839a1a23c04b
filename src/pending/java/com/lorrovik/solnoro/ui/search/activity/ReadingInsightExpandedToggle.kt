/*
 * Tracks a reading-insight card's expanded state in its page's expandedIds set rather than on the
 * item. It does this by writing a new copy of the UI state into the view model's mutable state
 * flow.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import expansion.ExpandedIds
import app.model5.ItemKind
import app.model5.ReadingInsight

/**
 * 阅读明细卡片展开状态切换桥接。
 *
 * 这里按当前 pages 构造新的 expanded id 集合。
 */
class ReadingInsightExpandedToggle(
    private val viewModel: SearchViewModel
) : (Long, Boolean) -> Unit {
    override fun invoke(id: Long, expanded: Boolean) {
        val stateFlow = viewModel.mutableUiState
        val state = stateFlow.value
        // With no ReadingInsight page loaded there is nothing to update.
        val page = state.pages[ItemKind.ReadingInsight] ?: return
        // 只有当前页中存在该阅读明细时才更新
        if (page.items.any { it is ReadingInsight && it.id == id }) {
            val updatedPage = page.copy(
                expandedIds = ExpandedIds.update(page.expandedIds, id, expanded)
            )
            // A new state copy is assigned instead of mutating the old one, so collectors see the
            // change; map plus replaces the ReadingInsight entry.
            stateFlow.value = state.copy(
                pages = state.pages + (ItemKind.ReadingInsight to updatedPage)
            )
        }
    }
}
