/*
 * Turns an index into a one-argument callback for a TimelineFragment. The argument's expected type
 * depends on the index: Int? for 0, String for 1 and 3, AiMenuItem for 4, and unused otherwise. A
 * wrong type throws at the cast. Index 4 hides the date range, then routes the menu action to the
 * presenter for the current note. Any index above 4 or below 0 cancels loading.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import ui.listeners.AiMenuItem
import app.ai.UiStateHolder
import app.ai.UiStateHolder2
import com.lorrovik.common.utils.AppUtils as CommonAppUtils
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter

// One-argument callbacks of TimelineFragment, chosen by index.
internal class TimelineEventAction(
    private val fragment: TimelineFragment,
    private val index: Int,
) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any = when (index) {
        0 -> {
            // A null position fails the zero check, so nothing happens.
            val position = p1 as Int?
            if (position == 0 && fragment.mainViewModel.selectedCount == 1) {
                fragment.viewModel.incrementIndex()
            }
            Unit
        }
        1 -> { fragment.viewModelState.show(p1 as String) }
        2 -> { fragment.viewModelState.menuVisible.value = true }
        3 -> { CommonAppUtils.openUrl(fragment.requireContext(), p1 as String) }
        4 -> {
            val menuItem = p1 as AiMenuItem
            fragment.viewModelState.dateRangeHolder.setVisible(false)
            fragment.viewModel.currentNote?.let {
                // With no current note, only the date range is hidden; an actionId other than
                // these two does nothing.
                when (menuItem.actionId) {
                    "ai_tag" -> {
                        fragment.viewModelState.aiTagViewModel.uiState.value = UiStateHolder2.Setup(it)
                        // 打标签
                        (fragment.presenter as TimelinePresenter).tagNote(it)
                    }
                    "ai_explain" -> {
                        fragment.viewModelState.aiViewModel.uiState.value = UiStateHolder.Setup(it)
                        (fragment.presenter as TimelinePresenter).explainNote(it)
                    }
                }
            }
            Unit
        }
        else -> {
            (fragment.presenter as TimelinePresenter).cancelLoading()
        }
    }
}
