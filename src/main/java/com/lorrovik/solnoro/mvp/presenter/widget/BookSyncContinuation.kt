/*
 * Loads every book from the presenter's snapshot repository into the view model's book list, then
 * shows them in the setting activity's book selector with the saved book ids and search keyword.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 加载书籍列表并刷新书籍选择界面。
 */
class BookSyncContinuation(
    private val presenter: NoteWidgetSettingPresenter,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val data = presenter.snapshotRepository.value.loadAllBooks()
            presenter.viewModel.bookList.run {
                // Clearing first makes the list match the latest load rather than pile up repeats.
                clear()
                addAll(data)
            }
            (presenter.listeningPresenter as NoteWidgetSettingActivity?)?.showBookSelector(
                data,
                presenter.viewModel.config.bookIds,
                presenter.viewModel.bookSearchKeyword
            )
        } catch (e: Exception) {
            // Failures are shown as a toast only when a message is derived and a listener is
            // attached.
            val errorMsg = AppUtils.getErrorMessage(e)
            if (errorMsg != null) {
                presenter.listeningPresenter?.showToast(errorMsg)
            }
        }
    }
}
