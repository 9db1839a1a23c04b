/*
 * Collects import events from the view model and handles each one in place: count and failure
 * events update the import state, error events show toasts, and navigation events open the import
 * list or close activities.
 */
package com.lorrovik.solnoro.ui.data.activity

import com.lorrovik.solnoro.R

// Never returns: the event flow is a shared flow
internal suspend fun ApiImportActivity.collectState()
{
	viewModel.importEvents.collect { event ->
		when (event)
		{
			is ApiImportEvent.BookCountChanged ->
			{
				viewModel.importState.bookCountState.intValue = event.bookCount
			}

			is ApiImportEvent.FailureCountChanged ->
			{
				viewModel.importState.failureCountState.intValue = event.failureCount
			}

			is ApiImportEvent.ImportFailure ->
			{
				// Keeps the same newest-first order and three-item cap as
				// AddRequestFailureFunction.
				viewModel.importState.failureState.value =
					(listOf(event.failure) + viewModel.importState.failureState.value).take(3)
			}

			ApiImportEvent.LoadApiImportSnapshotFailure -> showToast(getString(R.string.api_import_snapshot_error))

			is ApiImportEvent.ServerStopFailure -> showToast(event.message)

			ApiImportEvent.OpenImportList -> BookImportListActivity.start(this)

			ApiImportEvent.CloseAfterCommitted -> finish()

			// Unlike finish on CloseAfterCommitted, finishAffinity also closes the activities
			// below this one in the task that share its affinity.
			ApiImportEvent.ExitAfterStopped -> finishAffinity()
		}
	}
}
