/*
 * Writes one note through the presenter's bundle as a suspend action, tells the writeathon session
 * on success, and turns other failures into a message for the user.
 */
package app.core.ui.main.note.tag.writeathon

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class CategoryContentAction(private val presenter: NotesOfTagPresenter, private val note: Note) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bundle = presenter.bundleLazy.value
            bundle.writeNote(note)
            // Reached only if writeNote returns without throwing.
            presenter.writeathonSession.onNoteSent()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of being reported as
            // an error.
            if (e is CancellationException) throw e
            val message = AppUtils.getErrorMessage(e)
            // An exception without a message is shown by its description instead.
            if (message != null) {
                presenter.writeathonSession.showMessage(message = "出错了：$message")
            }
        }
    }

}
