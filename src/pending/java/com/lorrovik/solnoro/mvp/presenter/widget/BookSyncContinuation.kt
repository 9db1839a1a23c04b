package com.lorrovik.solnoro.mvp.presenter.widget

import com.lorrovik.common.utils.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 加载书籍列表并刷新书籍选择界面。
 */
class BookSyncContinuation(
    private val presenter: NoteWidgetSettingPresenter
) {

    suspend fun CoroutineScope.invoke() {
        try {
            val data = presenter.bookRepository.runOnIoDispatcher()
            // Replace the cached list in place rather than appending, so repeated loads never
            // duplicate books.
            presenter.viewModel.bookList.run {
                clear()
                addAll(data)
            }
            presenter.view?.showBookSelector(
                data,
                presenter.viewModel.selection.getBookIds(),
                presenter.viewModel.keyword
            )
        } catch (e: Exception) {
            val errorMsg = AppUtils.getErrorMessage(e)
            // Failures that yield no message are dropped without notice.
            if (errorMsg != null) {
                presenter.view?.showMessage(errorMsg)
            }
        }
    }
}
