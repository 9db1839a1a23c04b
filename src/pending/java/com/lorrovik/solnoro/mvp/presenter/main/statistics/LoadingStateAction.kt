/*
 * Toggles the loading flag on the timeline fragment's view model, or builds a TimeoutPoller whose
 * tick and timeout handlers are two more instances of this class. Branch 0 sets loading to true,
 * branch 1 sets it to false, and any other branch returns the wired poller instead of Unit.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.common.helper.TimeoutPoller
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment

/**
 * No-argument callbacks of [TimelinePresenter]; [branch] selects which callback this instance runs.
 */
class LoadingStateAction(
    @JvmField val presenter: TimelinePresenter,
    @JvmField val branch: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (branch) {
            0 -> {
                // Nothing happens when no TimelineFragment view is attached.
                val fragment = presenter.view as TimelineFragment?
                if (fragment != null) {
                    fragment.viewModel.loading.setValue(true)
                }
                Unit
            }
            1 -> {
                val fragment = presenter.view as TimelineFragment?
                if (fragment != null) {
                    fragment.viewModel.loading.setValue(false)
                }
                Unit
            }
            else -> {
                // Shows the loading state on tick and hides it again on timeout.
                val poller = TimeoutPoller()
                poller.onTick = LoadingStateAction(presenter, 0)
                poller.onTimeout = LoadingStateAction(presenter, 1)
                // This branch alone returns the poller itself as its result rather than Unit.
                poller
            }
        }
    }
}
