/*
 * Reloads one note by id, then replaces it in the view model's list; any other failure is silently
 * dropped.
 */
package com.lorrovik.solnoro.viewmodel.note

import kotlin.coroutines.cancellation.CancellationException

class LoadNoteByIdCoroutine(private val viewModel: SearchViewModel, private val id: Long) {

    suspend fun run() {
        try {
            viewModel.refreshItem(id)
            viewModel.replaceItem(id)
        } catch (e: CancellationException) {
            // Caught before Exception, which it subclasses, so cancellation still stops the
            // caller.
            throw e
        } catch (e: Exception) {
            // failures are ignored
        }
    }

}
