/*
 * Cancels the presenter's pending home load by stopping its job, dropping the home view model and
 * cancelling the cached timeline presenter's dispatcher, if one exists.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter

internal class InvalidateInitialLoadFunction(
    private val receiver: TimelinePresenter,
) : () -> Unit {

    override fun invoke() {
        receiver.apply {
            loadJob?.cancel()
            homeViewModel = null
            viewModel.timelinePresenter?.dispatcher?.cancel()
        }
    }

}
