/*
 * Deletes the confirmed notes: it reloads the notes, passes the target ids to the repository,
 * clears selection, reconciles the list, posts change events and shows a message with the deleted
 * count. The loading flag is cleared in finally on every path.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.BatchModifiedException
import com.lorrovik.solnoro.R
import app.observer2.SharedInstanceHolder
import kotlinx.coroutines.CancellationException

internal suspend fun NoteListViewModel.deleteNotes(confirmation: BatchDeleteConfirmation) {
    loadingState.setLoading(true)
    try {
        reloadNotes()
        val result = noteRepo.saveAll(confirmation.targetNoteIds)
        clearSelection()
        val reconcileResult = reconcileList(confirmation.targetNoteIds)
        // Listeners are notified only after the list is reconciled, so they see the updated state.
        LiveEventBus.get<Any>("action_note_list_changed").post("")
        SharedInstanceHolder.onNoteListChanged?.invoke()
        LiveEventBus.get<Any>("action_tag_changed").post("")
        if (reconcileResult.closeAfterDelete) {
            exitEdit()
        }
        val message = App.appContext().getString(
            if (reconcileResult.navigateBack) R.string.hint_delete_note_and_back_success else R.string.hint_delete_note_success,
            result.deletedNoteCount
        )
        statusMessage.show(message)
    } catch (_: BatchModifiedException) {
        // A BatchModifiedException reloads everything instead of showing an error.
        reloadAll()
    } catch (throwable: CancellationException) {
        // Rethrown so cancellation doesn't reach the generic Exception handler below.
        throw throwable
    } catch (throwable: Exception) {
        statusMessage.show(errorMessage(throwable.message))
    } finally {
        loadingState.setLoading(false)
    }
}
