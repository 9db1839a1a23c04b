/*
 * Suspends while the activity's view model saves the given edit-session draft to the index.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.helper.content.edit.RelevantEditSessionDraft

/**
 * @desc 保存草稿的协程
 */
class SaveDraftCoroutine(
  val activity: RelevantEditActivity,
  val draft: RelevantEditSessionDraft
) {

  suspend fun saveDraft() {
    activity.viewModel.saveDraftToIndex(draft)
  }
}
