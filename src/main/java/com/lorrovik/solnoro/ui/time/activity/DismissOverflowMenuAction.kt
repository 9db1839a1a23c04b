/*
 * Hides the timeline overflow menu; the receiver must be a TimeLineViewModel, or the cast throws.
 */
package com.lorrovik.solnoro.ui.time.activity

import com.lorrovik.solnoro.viewmodel.time.TimeLineViewModel

class DismissOverflowMenuAction(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as TimeLineViewModel).isOverflowMenuShown.value = false
    }
}
