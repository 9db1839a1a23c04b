/*
 * Opens the delete-all dialog and closes the overflow menu in one call; the receiver must be a
 * TimeLineViewModel.
 */
package com.lorrovik.solnoro.ui.time.activity

import com.lorrovik.solnoro.viewmodel.time.TimeLineViewModel

class ShowDeleteAllDialogAction(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as TimeLineViewModel).apply {
            deleteAllDialogVisible.value = true
            isOverflowMenuShown.value = false
        }
    }
}
