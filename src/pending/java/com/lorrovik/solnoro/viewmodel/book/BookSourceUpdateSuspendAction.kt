/*
 * Deletes the book's source, then announces the change, releases the source lock, marks the step
 * finished and shows a success message.
 */
package com.lorrovik.solnoro.viewmodel.book

import util.ResUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun GroupBooksViewModel.updateSourceInternal() {
    try {
        val id = bookId.toLong()
        val repository = sourceRepository.value
        // Only the delete runs on the IO dispatcher; the event and the state updates after it run
        // back on the caller's dispatcher.
        withContext(Dispatchers.IO) { repository.deleteSourceCoroutine(id) }
        LiveEventBus.get<Any>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE").post("")
        uiState.sourceLock.value = false
        uiState.sourceFinished.value = true
        uiState.show(ResUtils.getString(R.string.tips_save_success))
    } catch (e: Exception) {
        // Cancellation must propagate so the coroutine actually stops
        if (e is CancellationException) throw e
        HelperUtils.postErrorMessage(e, uiState)
    }
}
