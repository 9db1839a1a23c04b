/*
 * Deletes a book source by id, then reloads the source list without a loading indicator and
 * broadcasts a book-source-changed event.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.common.utils.extensions.errorMessage

private suspend fun BookSourceViewModel.deleteBookSourceCoroutine(source: Bookshelf) {
    try {
        // the repository switches to the IO dispatcher itself
        repository.deleteSource(source.id)
    } catch (e: Exception) {
        uiModel.show(errorMessage(e.message))
        // A failed delete shows its error and stops here, so no reload or event follows.
        return
    }

    try {
        loadSources(false)
        LiveEventBus.get<Any>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE").post("")
    } catch (throwable: Exception) {
        uiModel.show(errorMessage(throwable.message))
    }
}
