/*
 * Dispatches the record history screen's actions through one no-argument function: index 0 opens
 * the delete dialog, 1 cancels, 2 confirms deletion, 3 goes back, and any other value resets the
 * filter to All. Confirming leaves selection mode, closes the dialog, then launches the
 * presenter's delete continuation in its lifecycle owner's scope. Because of that scope, the
 * deletion is cancelled when that lifecycle is destroyed.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.mvp.presenter.time.ReadingTimeRecordDeleteContinuation
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeRecordState
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeViewModel
import kotlinx.coroutines.launch

/** Runs one of the history screen's actions; [index] selects which one. */
class ReadingTimeHistoryAction(
    @JvmField val activity: ReadingTimeRecordHistoryActivity,
    @JvmField val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                activity.viewModel.deleteDialogVisible.value = true
            }
            1 -> {
                // The dialog closes before the presenter is told to cancel the pending deletion.
                activity.viewModel.dismissDialog()
                activity.presenter.cancelDelete()
            }
            2 -> {
                activity.viewModel.selectionMode.value = false
                activity.viewModel.dismissDialog()
                val presenter = activity.presenter
                // The continuation is given the presenter and a null completion, and runs as the
                // coroutine body.
                presenter.lifecycleOwner.lifecycleScope.launch(
                    block = ReadingTimeRecordDeleteContinuation(presenter, null)
                )
            }
            3 -> {
                // Going through the dispatcher lets any registered back callbacks handle the
                // press.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // Any index outside 0 to 3 lands here, so the filter reset is the fallback action.
                val viewModel: ReadingTimeViewModel = activity.viewModel
                val filter = ReadingTimeRecordState.Filter.All
                // Only reload when the filter actually changes
                if (viewModel.currentFilter() != filter) {
                    viewModel.filterLiveData.value = filter
                    viewModel.reloadRecords()
                }
            }
        }
    }
}
