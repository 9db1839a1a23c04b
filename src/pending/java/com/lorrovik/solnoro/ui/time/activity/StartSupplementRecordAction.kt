/*
 * Starts record entry through launchRecordEntry; the receiver must be a
 * ReadingTimeRecordHistoryActivity, or the cast throws.
 */
package com.lorrovik.solnoro.ui.time.activity

class StartSupplementRecordAction(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        ReadingTimeRecordHistoryActivity.launchRecordEntry(receiver as ReadingTimeRecordHistoryActivity)
    }
}
