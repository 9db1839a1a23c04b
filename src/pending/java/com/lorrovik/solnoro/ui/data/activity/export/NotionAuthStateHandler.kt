/*
 * Shows the export view model's pending state message as a toast, then clears the state so the
 * message appears only once.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import com.lorrovik.solnoro.viewmodel.data.export.ExportViewModel
import kotlinx.coroutines.CoroutineScope

class NotionAuthStateHandler(
    private val exportViewModel: ExportViewModel,
    private val activity: NotionConnectionActivity,
) {

    suspend fun handleState(scope: CoroutineScope) {
        exportViewModel.getState()?.message?.let {
            activity.showToast(message = it)
            // Runs only when a message is present, so a state with a null message stays set.
            exportViewModel.setState(null)
        }
    }
}
