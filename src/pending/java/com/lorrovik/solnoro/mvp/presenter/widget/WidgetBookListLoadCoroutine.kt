/*
 * Loads books from the presenter's tag source, caches them in the view model and shows them with
 * the selected book ids and search keyword.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

import com.lorrovik.common.utils.AppUtils

/**
 * 小组件书籍列表加载协程
 */
class WidgetBookListLoadCoroutine(private val presenter:UnProtectedNoteWidgetPresenter) {

    suspend fun load() {
        try {
            val resultList = presenter.tagSource.runOnIoDispatcher()
            // Clear first so a repeated load replaces the cached list instead of appending
            // duplicates.
            presenter.widgetViewModel.bookList.clear()
            presenter.widgetViewModel.bookList.addAll(resultList)
            val view = presenter.view
            if (view != null) {
                view.showBookList(resultList, presenter.widgetViewModel.selected.bookIds,
                    presenter.widgetViewModel.searchKeyword)
            }
        } catch (throwable: Exception) {
            val errorMessage = AppUtils.getErrorMessage(throwable)
            val messageView = presenter.view
            // With no message or no attached view the error is dropped silently.
            if (errorMessage != null && messageView != null) {
                messageView.showToast(errorMessage)
            }
        }
    }

}
