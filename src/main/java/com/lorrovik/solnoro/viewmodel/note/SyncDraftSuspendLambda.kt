/*
 * Packages one draft sync as a suspend function value: invoking it passes the stored mode, session
 * id and draft to syncDraftWithMode on the RelevantEditViewModel, and the scope it is given goes
 * unused.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.helper.content.edit.RelevantEditSessionDraft
import kotlinx.coroutines.CoroutineScope

class SyncDraftSuspendLambda(
    private val viewModel: RelevantEditViewModel,
    private val mode: ContentEditDraftSyncMode,
    private val sessionId: String,
    private val draft: RelevantEditSessionDraft,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.syncDraftWithMode(syncMode = mode, sessionId = sessionId, draft = draft)
    }
}
