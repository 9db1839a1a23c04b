/*
 * Reads the review's source book ids from the view model and passes a book list to the settings
 * activity's summary, showing any failure as an error.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity

/**
 * 加载复习笔记的来源书籍/书籍分类信息，用于界面显示当前复习配置。
 */
internal suspend fun NoteReviewSettingPresenter.loadReviewNotesById() {
    try {
        val fromBookIds = viewModel.getNoteReviewFromBookIds()
        // A single id loads its full categories from the repository; any other count, including
        // zero, gives bare Book objects carrying only the id.
        val displayBooks = if (fromBookIds.size == 1) {
            arrayListOf(bookRepository.loadBookCategories(fromBookIds.first().toLong()))
        } else {
            fromBookIds.map { id -> Book().apply { setId(id.toLong()) } }
        }
        (view as NoteReviewSettingActivity?)?.refreshBookSummary(displayBooks)
    } catch (e: Exception) {
        val message = AppUtils.getErrorMessage(e)
        if (message != null) {
            view?.showError(message)
        }
    }
}
