/*
 * Loads tag statistics and resets the shared tag selection state from them and from the view
 * model's saved tag ids, then opens the activity's tag selector with that state.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity

/**
 * 刷新复习笔记配置：读取标签统计、回填已选标签并打开标签选择弹窗。
 */
internal suspend fun NoteReviewSettingPresenter.refreshReviewNotes() {
    try {
        val tagList = tagRepository.getTagStatistics()
        // Clearing before refilling keeps repeated calls from piling up duplicates; this list
        // receives every tag from the statistics, not only the chosen ones.
        tagSelectState.selectedTags.apply {
            clear()
            addAll(tagList)
        }
        tagSelectState.selectedTagIds.apply {
            clear()
            addAll(viewModel.getNoteReviewFromTagIds())
        }
        (view as NoteReviewSettingActivity?)?.showTagSelector(
            tagList,
            tagSelectState.selectedTagIds,
            tagSelectState.tagTitle
        )
    } catch (e: Exception) {
        val message = AppUtils.getErrorMessage(e)
        if (message != null) {
            view?.showError(message)
        }
    }
}
