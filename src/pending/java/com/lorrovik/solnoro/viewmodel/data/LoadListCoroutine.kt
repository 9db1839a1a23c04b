/*
 * Replaces the book list with its deduplicated form, updates the count, sorts, stores and emits
 * the result, and clears loading whatever the outcome.
 */
package com.lorrovik.solnoro.viewmodel.data

import android.app.Application
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.BookImportMerger
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ApiImportViewModel.loadList() {
    try {
        val deduped = BookImportMerger.dedupeBooks(books)
        books.clear()
        books.addAll(deduped)
        uiState.bookCount.intValue = books.size
        sortNoteLists(deduped)
        repository.insertBooks(deduped)
        importEvents.emit(OneShotBookImported(deduped))
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        message.show(getApplication<Application>().getString(R.string.common_request_api_error_toast))
    } finally {
        uiState.isLoading.value = false
    }
}
