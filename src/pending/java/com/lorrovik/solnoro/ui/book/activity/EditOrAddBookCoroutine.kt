package com.lorrovik.solnoro.ui.book.activity

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves through the view model on the IO dispatcher; failures are swallowed, cancellation is rethrown.
 */
class EditOrAddBookCoroutine(
    private val activity: EditOrAddBookActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Any exception from save is discarded, so the caller gets no failure signal;
            // cancellation is rethrown.
            runCatching {
                activity.viewModel.save()
            }.onFailure { if (it is CancellationException) throw it }
        }
    }
}
