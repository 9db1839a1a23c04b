/*
 * Loads the read plans for the view model's plan time inside a timeout poller's loop, then
 * publishes them through the view model's list and LiveData; any exception stops the refresh
 * spinner and shows an error toast. A suspend-lambda class wraps the call so it can be launched.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import com.lorrovik.common.helper.TimeoutPoller
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.ReadReminderRepository
import com.lorrovik.data.repository.getReadPlanList
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.loadReadPlans(presenter: ReadPlanPresenter) {
    try {
        // Both casts throw if the state holders hold other types, and the catch below handles that
        // failure.
        val poller = presenter.planListState.value as TimeoutPoller
        poller.runLoop {
            val viewModel = presenter.viewModel
            val repository = presenter.planCountState.value as ReadReminderRepository
            val planTime = presenter.viewModel.planTime
            // The repository loads the plans on the IO dispatcher
            val readPlanList = repository.getReadPlanList(planTime)
            // Refilling the same list instance and reassigning it makes LiveData notify its
            // observers.
            viewModel.planList.clear()
            viewModel.planList.addAll(readPlanList)
            viewModel.planListLiveData.value = viewModel.planList
        }
    } catch (e: Exception) {
        val view = presenter.view
        if (view != null) {
            (view as ReadPlanActivity).binding.swipeRefreshLayout.isRefreshing = false
        }
        val listener = presenter.view
        // No toast is shown when no message can be derived from the exception.
        AppUtils.getErrorMessage(e)?.let { listener?.showToast(it) }
    }
}

/** The plan list's load as the suspend lambda that [ReadPlanPresenter.launchReadPlanEvents] launches. */
class ReadPlanLoadTask(private val presenter: ReadPlanPresenter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadReadPlans(presenter)
}
