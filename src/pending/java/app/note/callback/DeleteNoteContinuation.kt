package app.note.callback

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.web.service.NoteService
import app.util.coroutines.await
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes [note] and then tells the presenter's view about it.
 * A failure in either step is reported to the view instead.
 */
class DeleteNoteContinuation(
    private val presenter: NoteViewPresenter,
    private val note: Note
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val presenter = presenter
            val noteService: NoteService = presenter.noteService
            val note = note
            val noteId = note.id
            // Suspends until deletion finishes, so the view hears only of completed deletes.
            noteService.deleteNote(noteId).await()
        } catch (e: Exception) {
            handleError(e)
            // Returning keeps onDeleted from running for a note whose deletion failed.
            return
        }
        try {
            // An exception thrown by the view takes the same error path as a failed delete.
            presenter.view.onDeleted(note)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    private fun handleError(e: Exception) {
        // The exception itself is shown when it has no message.
        AppUtils.getErrorMessage(e)?.let { presenter.view.onError("出错了：$it") }
    }
}
