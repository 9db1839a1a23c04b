/*
 * Waits two seconds, then saves the draft snapshot held since construction through the view
 * model's catching save for the given mode and session.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.helper.content.edit.ReviewEditSessionDraft
import kotlinx.coroutines.delay

internal class DelayedReviewDraftSyncLambda(
    private val viewModel: ReviewEditViewModel,
    private val mode: ContentEditDraftSyncMode,
    private val sessionId: String,
    private val draft: ReviewEditSessionDraft,
) {
    suspend operator fun invoke() {
        // Wait before syncing the draft
        delay(2000L)
        // Reached only if the coroutine is not cancelled during the delay, because delay throws on
        // cancellation.
        viewModel.saveDraftCatching(mode = mode, sessionId = sessionId, snapshot = draft)
    }
}
