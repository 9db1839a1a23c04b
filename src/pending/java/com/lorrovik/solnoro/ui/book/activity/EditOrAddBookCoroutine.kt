package com.lorrovik.solnoro.ui.book.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves through the view model on the IO dispatcher; failures are swallowed.
 */
class EditOrAddBookCoroutine(
    private val activity: EditOrAddBookActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Any exception from save, cancellation included, is discarded, so the caller gets no
            // failure signal.
            runCatching {
                activity.viewModel.save()
            }
        }
    }
}
