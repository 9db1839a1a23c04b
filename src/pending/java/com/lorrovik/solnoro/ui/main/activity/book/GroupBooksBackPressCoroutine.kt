/*
 * Sends a back press through the activity's dispatcher only while the view model says the book
 * sheet is shown.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import kotlinx.coroutines.CoroutineScope

class GroupBooksBackPressCoroutine(
    private val activity: GroupBooksActivity
) {
    suspend operator fun CoroutineScope.invoke() {
        // If the sheet is not shown, the invocation returns without any effect.
        if (activity.viewModel.isBookSheetShown()) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
