/*
 * Pauses the calling coroutine for two seconds, then passes the mode, session id and draft
 * unchanged to syncDraftWithMode.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.helper.content.edit.RelevantEditSessionDraft
import kotlinx.coroutines.delay

/**
 * 延迟 2 秒后按指定模式同步草稿。
 */
private suspend fun RelevantEditViewModel.delayedDraftSync(
    mode: ContentEditDraftSyncMode,
    sessionId: String,
    draft: RelevantEditSessionDraft,
) {
    // If the coroutine is cancelled during this wait, the sync never runs.
    delay(2000L)
    syncDraftWithMode(mode, sessionId, draft)
}
