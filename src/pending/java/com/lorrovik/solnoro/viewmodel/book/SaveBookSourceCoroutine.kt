/*
 * Saves a book source, inserting it when its id is 0 and updating it otherwise, and awaits the Rx
 * result. On success it broadcasts a book-source-changed event and reloads the list without a
 * loading indicator.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import errors.FallbackMessageException
import resources.string
import kotlinx.coroutines.rx2.await

private suspend fun BookSourceViewModel.saveBookSourceCoroutine(source: Bookshelf) {
    try {
        if (source.id == 0L) {
            repository.insert(source).await()
        } else {
            repository.update(source).await()
        }
        LiveEventBus.get<Any>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE").post("")
        loadSources(false)
    } catch (e: Exception) {
        when (e) {
            is FallbackMessageException -> {
                // A FallbackMessageException shows the repeat-book-source-name hint instead of the
                // exception's message.
                uiModel.show(string(R.string.hint_repeat_book_source_name))
            }

            else -> {
                uiModel.show(errorMessage(e.message))
            }
        }
    }
}
