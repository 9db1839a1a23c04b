package com.app.solnoro.mvp.presenter.note

import app.util.errors.ErrorUtils
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import kotlinx.coroutines.CoroutineScope

/** Sends the presenter's current note to WriteAthon and reports the outcome to the view. */
class SendToWriteathonCoroutine(
    private val presenter: NoteViewPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to send without a note
        val note = presenter.noteState.note ?: return
        try {
            presenter.writeathonRepository.value.send(note)
            // Runs only after send returns without throwing, so a failed send never reports
            // success.
            presenter.view.onSentToWriteathon()
        } catch (e: Exception) {
            val view = presenter.view
            val message = ErrorUtils.getErrorMessage(view, "view", e, "<this>", view, "view")
            // When no message is produced, nothing is shown to the view.
            if (message != null) {
                ErrorUtils.showError(message, "<this>", "\u51fa\u9519\u4e86\uff1a", message, view)
            }
        }
    }
}
