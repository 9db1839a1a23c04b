/*
 * Loads a widget config by id on the IO dispatcher, stores it as the view model's selection,
 * resolves its book and tag ids through the presenter and binds all three to the view; failures
 * may show a toast, and a BlankMessageException also finishes the activity.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

import com.lorrovik.common.model.vo.RecordFilterConfig as NoteWidgetConfig
import com.lorrovik.common.utils.AppUtils
import errors.BlankMessageException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 未保护笔记小组件数据加载协程
 */
class WidgetNoteLoadCoroutine(
    private val presenter:UnProtectedNoteWidgetPresenter,
    private val widgetConfigId: Long
) {

    suspend fun load() {
        try {
            // A null or other-typed result fails this cast and lands in the catch.
            val config = withContext(Dispatchers.IO) {
                presenter.repository.queryWidgetConfigById(widgetConfigId)
            } as NoteWidgetConfig
            presenter.widgetViewModel.selected = config
            val bookIds = presenter.widgetViewModel.selected.bookIds
            val books = presenter.queryNotes(bookIds)
            val tagIds = presenter.widgetViewModel.selected.tagIds
            val tags = presenter.queryTags(tagIds)
            val view = presenter.view
            if (view != null) {
                view.bindData(presenter.widgetViewModel.selected, books, tags)
            }
        } catch (throwable: Exception) {
            val message = AppUtils.getErrorMessage(throwable)
            val messageView = presenter.view
            if (message != null && messageView != null) {
                messageView.showToast(message)
            }
            // Runs regardless of whether the toast was shown.
            if (throwable is BlankMessageException){
                presenter.activity.finish()
            }
        }
    }

}
