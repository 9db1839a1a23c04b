/*
 * Turns one history record and an action code into a no-argument callback, so one class can serve
 * several click handlers. invoke chooses the behaviour from the code and acts through the
 * activity's view model and presenter.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.solnoro.mvp.presenter.time.DeleteRecordBlock
import kotlinx.coroutines.launch

class HistoryRecordAction(
    val activity: ReadingTimeRecordHistoryActivity,
    val record: ReadTimeRecord,
    val action: Int,
) : () -> Unit {

    override fun invoke() {
        when (action) {
            // Confirm deletion of the record
            0 -> {
                activity.viewModel.cachedRecord.value = null
                val repository = activity.presenter
                val id = record.id
                // The delete runs as a coroutine in the presenter's activity lifecycleScope, so it
                // is cancelled if that lifecycle is destroyed. cachedRecord has already been
                // cleared before the launch.
                repository.activity.lifecycleScope.launch(
                    block = DeleteRecordBlock(repository, id, null)
                )
            }

            1 -> {
                activity.openRecordDetail(record)
            }

            2 -> {
                // Unlike code 1, this also clears the selected record id before opening the
                // detail.
                activity.viewModel.selectedRecordId.value = null
                activity.openRecordDetail(record)
            }

            // Mark the record for deletion
            3 -> {
                val viewModel = activity.viewModel
                viewModel.cachedRecord.value = record
                viewModel.selectedRecordId.value = null
            }

            else -> {
                // Any code other than 0 to 3 selects this record by its id.
                activity.viewModel.selectedRecordId.value = record.id
            }
        }
    }
}
