/*
 * Reads the review's source tag ids from the view model and passes a tag list to the activity's
 * tag summary, showing any failure as an error.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity

/**
 * 加载复习笔记的来源标签信息，用于界面显示当前复习配置。
 */
internal suspend fun NoteReviewSettingPresenter.loadReviewNotesByIds() {
    try {
        val tagIds = viewModel.getNoteReviewFromTagIds()
        // A single id loads that tag's detail; any other count, including zero, gives bare Tag
        // objects carrying only the id.
        val displayTags = if (tagIds.size == 1) {
            arrayListOf(tagRepository.loadTagDetail(tagIds.first().toLong()))
        } else {
            tagIds.map { id -> Tag().apply { setId(id.toLong()) } }
        }
        (view as NoteReviewSettingActivity?)?.refreshTagSummary(displayTags)
    } catch (e: Exception) {
        val message = AppUtils.getErrorMessage(e)
        if (message != null) {
            view?.showError(message)
        }
    }
}
