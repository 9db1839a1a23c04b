/*
 * A no-argument callback that sets deleteAllDialogVisible to false, which hides the view model's
 * delete-all dialog.
 */
package com.lorrovik.solnoro.ui.time.activity

import com.lorrovik.solnoro.viewmodel.time.TimeLineViewModel

class DismissDeleteAllDialogAction2(
    private val viewModel: TimeLineViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.deleteAllDialogVisible.value = false
    }
}
