/*
 * Saves the draft snapshot held since construction through the view model's catching save right
 * away; unlike DelayedReviewDraftSyncLambda, it has no wait.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.helper.content.edit.ReviewEditSessionDraft

internal class ReviewDraftSyncLambda(
    private val viewModel: ReviewEditViewModel,
    private val mode: ContentEditDraftSyncMode,
    private val sessionId: String,
    private val draft: ReviewEditSessionDraft,
) {
    suspend operator fun invoke() {
        viewModel.saveDraftCatching(mode = mode, sessionId = sessionId, snapshot = draft)
    }
}
