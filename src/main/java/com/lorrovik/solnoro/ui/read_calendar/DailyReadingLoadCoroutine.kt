/*
 * Triggers the view model's daily reading load, passing the activity itself.
 */
package com.lorrovik.solnoro.ui.read_calendar

internal fun DailyReadingActivity.`loadDailyReadingData$DailyReadingLoadCoroutine`() {
    viewModel.loadDailyReading(this)
}
