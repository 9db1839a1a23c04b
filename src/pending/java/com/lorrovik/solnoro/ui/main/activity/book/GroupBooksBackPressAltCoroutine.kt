/*
 * Forwards a back press through the activity's dispatcher, but only while the view model reports
 * the book sheet expanded.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import kotlinx.coroutines.CoroutineScope

class GroupBooksBackPressAltCoroutine(
    private val activity: GroupBooksActivity
) {
    suspend operator fun CoroutineScope.invoke() {
        // When the sheet is not expanded, the press is dropped and nothing happens.
        if (activity.viewModel.isBookSheetExpanded()) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
