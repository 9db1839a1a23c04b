/*
 * Writes a session draft to the index behind the same viewModel check that refreshPresenter uses.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.helper.content.edit.RelevantEditSessionDraft

/**
 * 保存当前编辑草稿。
 *
 * 仅当 viewModel 的检查返回 true 时才写入草稿。
 */
internal suspend fun RelevantEditActivity.saveDraft(sessionDraft: RelevantEditSessionDraft) {
    // When the check returns false, sessionDraft is dropped unwritten.
    if (viewModel.restoreDraftIfNeeded()) {
        viewModel.saveDraftToIndex(sessionDraft)
    }
}
