/*
 * Saves the book's group mapping on the IO dispatcher, then unlocks the group UI, shows a success
 * message, marks the group step finished, runs the cached source callback when one is set and
 * broadcasts the last selected group index.
 */
package com.lorrovik.solnoro.viewmodel.book

import util.ResUtils
import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun GroupBooksViewModel.refreshBookListInternal(isPlaceAtEnd: Boolean) {
    try {
        val repository = bookGroupRepository.value
        val bookIds = listOf(bookId.toLong())
        withContext(Dispatchers.IO) {
            repository.updateBookGroupMapping(bookIds, isPlaceAtEnd)
        }
        uiState.groupLock.value = false
        uiState.show(ResUtils.getString(R.string.tips_save_success))
        uiState.groupFinished.value = true
        // Captured before the cached callback runs, so the event carries the index as it stood
        // before that call.
        val currentGroupIndex = lastSelectedIndex
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_list_changed").post(currentGroupIndex)
    } catch (e: Exception) {
        // Cancellation must propagate so the coroutine actually stops
        if (e is CancellationException) throw e
        HelperUtils.postErrorMessage(e, uiState)
    }
}
