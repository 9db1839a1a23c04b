/*
 * Sends one note through the presenter's API and reports the outcome on the presenter's view; run
 * suspends, so it must be called from a coroutine.
 */
package app.feature.note.presenter.search

import app.data.category.NoteEntry
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.mvp.presenter.search.SearchResultListPresenter

internal class SendNoteToWriteathonCoroutine(
    private val presenter: SearchResultListPresenter,
    private val note: NoteEntry
) {
    suspend fun run() {
        try {
            presenter.apiLazy.value.sendToWriteathon(note)
            // Reached only when the send returns without throwing.
            presenter.view.onSendNoteSuccess()
        } catch (e: Exception) {
            val message = AppUtils.getErrorMessage(e)
            // Report failures with their message, or the exception itself when there is none
            if (message != null) {
                presenter.view.showMessage("出错了：$message")
            }
        }
    }

}
