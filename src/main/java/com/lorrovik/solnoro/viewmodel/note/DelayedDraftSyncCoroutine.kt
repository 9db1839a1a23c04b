/*
 * Waits the view model's draftSaveDelayMillis, then passes the captured mode, draft and session id
 * to syncDraftSafely.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.helper.content.edit.NoteEditSessionDraft
import kotlinx.coroutines.delay

internal class DelayedDraftSyncCoroutine(
    private val viewModel: NoteEditViewModel,
    private val mode: ContentEditDraftSyncMode,
    private val sessionId: String,
    private val draft: NoteEditSessionDraft
) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, the sync below never runs.
        delay(viewModel.draftSaveDelayMillis)
        viewModel.syncDraftSafely(mode, draft, sessionId)
    }
}
