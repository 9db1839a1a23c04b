/*
 * Passes its captured mode, draft and session id to syncDraftSafely at once, with no wait, unlike
 * the delayed variant.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.helper.content.edit.NoteEditSessionDraft

internal class DraftSyncCoroutine(
    private val viewModel: NoteEditViewModel,
    private val mode: ContentEditDraftSyncMode,
    private val sessionId: String,
    private val draft: NoteEditSessionDraft
) {
    suspend operator fun invoke() {
        // The draft comes before the session id here, the reverse of the constructor's order.
        viewModel.syncDraftSafely(mode, draft, sessionId)
    }
}
