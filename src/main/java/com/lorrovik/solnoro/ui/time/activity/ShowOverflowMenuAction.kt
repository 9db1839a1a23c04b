/*
 * Shows the timeline overflow menu by setting its flag; the receiver must be a TimeLineViewModel.
 */
package com.lorrovik.solnoro.ui.time.activity

import com.lorrovik.solnoro.viewmodel.time.TimeLineViewModel

class ShowOverflowMenuAction(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as TimeLineViewModel).isOverflowMenuShown.value = true
    }
}
