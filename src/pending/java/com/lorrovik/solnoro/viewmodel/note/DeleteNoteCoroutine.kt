/*
 * Deletes a note through the repository; its item is removed only when deletion succeeds, and
 * otherwise a message shows.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.utils.extensions.errorMessage
import kotlinx.coroutines.rx2.await

private suspend fun SearchViewModel.deleteNote(note: CategoryContent2) {
    try {
        repository.delete(note).await()
        removeItem(note.id)
    } catch (e: Exception) {
        message.show(e.message.errorMessage())
    }
}
