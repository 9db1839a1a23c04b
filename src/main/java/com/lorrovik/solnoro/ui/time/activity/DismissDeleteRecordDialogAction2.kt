/*
 * A no-argument callback that resets the view model's cachedRecord to null each time it runs.
 */
package com.lorrovik.solnoro.ui.time.activity

import com.lorrovik.solnoro.viewmodel.time.TimeLineViewModel

class DismissDeleteRecordDialogAction2(
    private val viewModel: TimeLineViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.cachedRecord.value = null
    }
}
