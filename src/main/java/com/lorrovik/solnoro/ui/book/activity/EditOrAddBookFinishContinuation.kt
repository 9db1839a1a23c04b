/*
 * Saves the view model's draft, then finishes the activity only if that save returns without
 * throwing.
 */
package com.lorrovik.solnoro.ui.book.activity

private suspend fun finishEditOrAddBook(activity: EditOrAddBookActivity) {
    activity.viewModel.saveDraftToStore()
    activity.finish()
}
