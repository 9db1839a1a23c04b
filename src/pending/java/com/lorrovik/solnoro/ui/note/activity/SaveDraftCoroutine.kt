/*
 * Passes the given draft straight to the view model's saveDraft from a suspend call, with no tag
 * refresh or presenter step.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.solnoro.helper.content.edit.NoteEditSessionDraft

/**
 * 持久保存笔记编辑草稿
 *
 * @param activity 笔记编辑页面
 * @param draft 草稿数据
 */
class SaveDraftCoroutine(
    private val activity: NoteEditActivity,
    private val draft: NoteEditSessionDraft
) {

    suspend operator fun invoke() {
        activity.viewModel.saveDraft(draft)
    }

}
