/*
 * Waits 250 milliseconds, then runs the view model's search with the activity.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import android.app.Activity
import kotlinx.coroutines.delay

suspend fun delayedActivityLaunch(viewModel: BookBottomSheetViewModel, activity: Activity) {
    delay(250)
    viewModel.search(activity)
}
