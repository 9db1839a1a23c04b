/*
 * Turns an index into a zero-argument callback for a TimelineFragment. Each instance holds one
 * fragment and one fixed index, and invoke runs the matching branch on every call. Most branches
 * act only through the fragment, its presenter cast to TimelinePresenter, or its viewModelState,
 * and yield Unit. Indices 0, 10 and 11 build and return a value. Any other index returns a fixed
 * list of label and code pairs.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import app.ai.UiStateHolder
import app.ai.UiStateHolder2
import ui.binding.RelativeComposeHolder
import com.lorrovik.solnoro.R.string
import com.lorrovik.solnoro.helper.TtsSpeaker
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHidden
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineFilterCategoryOption
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationLauncher as AIConfigurationActivity

// Zero-argument callbacks of TimelineFragment, chosen by index.
internal class TimelineInitAction(
    private val fragment: TimelineFragment,
    private val index: Int,
) : () -> Any {
    override operator fun invoke(): Any = when (index) {
        // Unchecked cast; each pair's string and number become the option's two arguments, in that
        // order.
        0 -> (fragment.lazyHelperTwelve.value as List<Pair<String, Int>>).map {
            TimelineFilterCategoryOption(it.first, it.second)
        }
        1 -> { (fragment.presenter as TimelinePresenter).cancelLoading() }
        2 -> { fragment.viewModelState.scrollState.value = BottomSheetHidden }
        3 -> { (fragment.presenter as TimelinePresenter).cancelLoading() }
        4 -> { fragment.viewModelState.dateRangeHolder.setVisible(false) }
        5 -> { AIConfigurationActivity.start(fragment.requireActivity()) }
        6 -> {
            fragment.viewModelState.sheetState.uiState.value = UiStateHolder.Idle
            val presenter = fragment.presenter as TimelinePresenter
            // Cancels only a job that exists and is not already cancelled; the UI state above is
            // reset to Idle either way.
            if (presenter.secondJob != null && presenter.secondJob?.isCancelled == false) {
                presenter.secondJob?.cancel()
            }
            Unit
        }
        7 -> { AIConfigurationActivity.start(fragment.requireActivity()) }
        8 -> {
            fragment.viewModelState.aiTagViewModel.uiState.value = UiStateHolder.Idle
            val presenter = fragment.presenter as TimelinePresenter
            // The safe call makes this a no-op when no job is held.
            presenter.firstJob?.cancel()
            Unit
        }
        9 -> {
            val viewModel = fragment.viewModel
            if (viewModel.isFilterVisible) fragment.showTagEditDialog(viewModel.tag)
            Unit
        }
        10 -> RelativeComposeHolder.inflate(fragment.layoutInflater)
        // Each call creates a new speaker bound to the host activity.
        11 -> TtsSpeaker(fragment.requireActivity())
        else -> listOf(
            Pair(fragment.getString(string.do_read), 0),
            Pair(fragment.getString(string.abandon), 1),
            Pair(fragment.getString(string.sticky), 2),
            Pair(fragment.getString(string.click_book_read_date), 4),
            Pair(fragment.getString(string.set_path_settings_str), 5),
            Pair(fragment.getString(string.complete), 3),
            Pair(fragment.getString(string.ai_tag), 6)
        )
    }
}
