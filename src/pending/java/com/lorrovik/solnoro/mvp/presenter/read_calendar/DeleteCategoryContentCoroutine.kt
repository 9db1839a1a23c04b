/*
 * Deletes one content item through the presenter's gesture helper, then posts a DELETE action
 * paired with the item's id on the "action_relevant_changed" bus and refreshes the view. Both the
 * post and the refresh run only after the awaited delete completes without throwing.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note3
import com.lorrovik.solnoro.ui.note.activity.NoteEditAction
import kotlinx.coroutines.rx2.await
import util.getErrorMessage

class DeleteCategoryContentCoroutine(
    private val presenter: DailyReadingBookPresenter,
    private val categoryContent: Note3
) {
    suspend fun invoke() {
        try {
            categoryContent.run {
                presenter.gestureHelper.deleteCategoryContent(this).await()
                LiveEventBus.get("action_relevant_changed").post(Pair(NoteEditAction.DELETE, id))
                presenter.view?.refresh()
            }
        } catch (e: Exception) {
            val view = presenter.view
            e.printStackTrace()
            // No error is shown when getErrorMessage returns null.
            val message = getErrorMessage(e)
            if (message != null) {
                view?.run {
                    showError(message)
                }
            }
        }
    }
}
