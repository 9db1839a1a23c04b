package app.core.ui.main.note.tag.writeathon

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter
import kotlinx.coroutines.CoroutineScope

class CategoryContentAction(private val presenter: NotesOfTagPresenter, private val note: Note) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bundle = presenter.bundleLazy.value
            bundle.writeNote(note)
            // Reached only when writeNote returns without throwing, so a failed write is never
            // reported as sent.
            presenter.writeathonSession.onNoteSent()
        } catch (e: Exception) {
            val message = e.message
            // An exception without a message is dropped without showing anything.
            if (message != null) {
                presenter.writeathonSession.showMessage(message = "出错了：$message")
            }
        }
    }

}
