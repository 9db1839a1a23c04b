/*
 * Resolves the draft's chapter through the presenter and redraws the tag list, then refreshes tags
 * and saves the draft through the view model.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.solnoro.helper.content.edit.NoteEditSessionDraft
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2

/**
 * 持久保存笔记编辑草稿及标签列表
 *
 * @param activity 笔记编辑页面
 * @param draft 草稿数据
 */
class SaveDraftAndRefreshTagsCoroutine(
    private val activity: NoteEditActivity,
    private val draft: NoteEditSessionDraft
) {

    suspend operator fun invoke() {
        val presenter = activity.lifecycleObserver as NoteEditPresenter2
        presenter.resolveDraftChapter(draft)
        activity.tagListAdapter.notifyDataSetChanged()
        // If the tag refresh returns false, the method stops here and the draft is not saved.
        if (!activity.viewModel.refreshTags()) return
        activity.viewModel.saveDraft(draft)
    }

}
