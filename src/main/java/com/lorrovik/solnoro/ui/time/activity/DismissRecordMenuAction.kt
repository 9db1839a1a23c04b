/*
 * Closes the record menu by clearing the selected record id; the receiver must be a
 * TimeLineViewModel.
 */
package com.lorrovik.solnoro.ui.time.activity

import com.lorrovik.solnoro.viewmodel.time.TimeLineViewModel

class DismissRecordMenuAction(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as TimeLineViewModel).selectedRecordId.value = null
    }
}
