/*
 * Launches record entry with the receiver cast to ReadingTimeRecordHistoryActivity, so any other
 * receiver throws on invoke.
 */
package com.lorrovik.solnoro.ui.time.activity

class StartSupplementRecordMenuAction(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        ReadingTimeRecordHistoryActivity.launchRecordEntry(receiver as ReadingTimeRecordHistoryActivity)
    }
}
