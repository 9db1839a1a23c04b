/*
 * Turns one filter-control event into a one-argument callback. The action code decides how the
 * untyped value is cast and which block is launched on effectScope with the shared state and
 * activity.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.material3.Zzzzzzz_2
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HistoryFilterAction(
    val effectScope: CoroutineScope,
    val state: Zzzzzzz_2,
    val activity: ReadingTimeRecordHistoryActivity,
    val action: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            // An index was picked
            0 -> {
                // The cast throws ClassCastException for anything but an Int, so code 0 must only
                // be wired to an index picker.
                val index = value as Int
                effectScope.launch(block = OnIndexSelectedBlock(state, activity, index, null))
            }

            // A filter was picked
            else -> {
                val insightFilter = value as ReadingTimeViewModel.InsightFilter
                effectScope.launch(block = OnFilterSelectedBlock(state, activity, insightFilter, null))
            }
        }
    }
}
