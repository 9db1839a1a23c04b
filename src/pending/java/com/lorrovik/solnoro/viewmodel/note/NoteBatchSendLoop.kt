/*
 * Sends notes one at a time and stops before the next note once the coroutine is cancelled.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Note
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

private suspend fun NoteViewModel3.noteBatchSendLoop(
    notes: List<Note>,
    sender: suspend (Note) -> Unit
) {
    for (note in notes) {
        if (!coroutineContext.isActive) {
            break
        }
        // Failures are reported, not rethrown, so the later notes are still sent.
        try {
            sender(note)
        } catch (e: Exception) {
            showError(e)
        }
    }
}
