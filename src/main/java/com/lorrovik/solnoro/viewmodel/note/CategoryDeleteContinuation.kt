/*
 * Deletes a note category through the repository held in repositoryState and, only when that
 * succeeds, notifies listeners of the DELETE action; any other failure becomes a user-facing
 * message.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.NoteCategory
import com.lorrovik.common.utils.extensions.errorMessage
import dispatch.ActionCallbacks
import notes.model.EditAction
import java.util.concurrent.CancellationException

internal suspend fun RelatedNoteCategoriesViewModel.deleteCategory(category: NoteCategory) {
    try {
        repositoryState.value.deleteCategory(category)
        val noteEditAction = EditAction.DELETE
        val categoryId = category.id
        // Run the registered change callback, then broadcast the action with the affected id
        ActionCallbacks.onRelevantChanged?.invoke()
        LiveEventBus.get<Pair<EditAction, Long>>("action_relevant_changed")
            .post(Pair(noteEditAction, categoryId))
    } catch (error: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being shown as an error.
        throw error
    } catch (error: Exception) {
        message.show(errorMessage(error.message))
    }
}
