/*
 * Renames a book source: the repository's checkNameAvailable runs first, and only if it returns is
 * the bookshelf view model updated and a source-changed event posted with an empty payload.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.SourceRepository
import com.lorrovik.solnoro.helper.HelperUtils.postErrorMessage
import app.network2.StringResources
import errors.FallbackMessageException
import kotlinx.coroutines.CancellationException

/** 处理renameBookSource。 */
private suspend fun GroupBooksViewModel.renameBookSource(newSourceName: String) {
    try {
        val sourceId = groupId.toLong()
        val repository: SourceRepository = sourceRepository.value
        repository.checkNameAvailable(sourceId, newSourceName)
        bookShelfViewModel.setSearchKeyword(newSourceName)
        bookShelfViewModel.show(StringResources.getString(2131888785))
        bookShelfViewModel.isRenamingSource.value = false
        LiveEventBus.get<Any>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE").post("")
    } catch (e: Exception) {
        // Rethrowing cancellation keeps the coroutine cancellable.
        if (e is CancellationException) throw e
        // A FallbackMessageException shows its own message, and nothing when that message is null;
        // every other error goes to postErrorMessage.
        when (e) {
            is FallbackMessageException -> e.message?.let { bookShelfViewModel.show(it) }
            else -> postErrorMessage(e, bookShelfViewModel)
        }
    }
}
