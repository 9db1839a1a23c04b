/*
 * Saves the view model's draft on the IO dispatcher, returning a Result so exceptions reach the
 * caller as failures.
 */
package com.lorrovik.solnoro.ui.note.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewEditAutoSaveCoroutine(private val activity: ReviewEditActivity) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        runCatching {
            activity.viewModel.saveDraft()
        }
    }
}
