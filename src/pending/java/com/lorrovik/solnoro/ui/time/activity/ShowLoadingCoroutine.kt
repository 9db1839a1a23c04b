/*
 * Sets the initialDraftRequired flag of the activity's view model to true when invoked with a
 * scope.
 */
package com.lorrovik.solnoro.ui.time.activity

import kotlinx.coroutines.CoroutineScope

class ShowLoadingCoroutine(
    private val activity: ReadingTimeRecordHistoryActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.initialDraftRequired.value = true
    }
}
