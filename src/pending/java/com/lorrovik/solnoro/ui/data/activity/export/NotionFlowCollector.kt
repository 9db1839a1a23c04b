/*
 * Forwards every event from the activity view model's event flow to a collector built from the
 * code 7, the activity and the export view model.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import androidx.compose.foundation.text.Illlllllllllllllllllllllllll_2
import com.lorrovik.solnoro.viewmodel.data.export.ExportViewModel
import kotlinx.coroutines.CoroutineScope

class NotionFlowCollector(
    private val activity: NotionConnectionActivity,
    private val exportViewModel: ExportViewModel,
) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collectEvents(scope: CoroutineScope) {
        activity.viewModel.eventFlow.collect(
            Illlllllllllllllllllllllllll_2(
                7,
                activity,
                exportViewModel,
            ),
        )
    }
}
