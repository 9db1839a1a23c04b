package app.common.mvp.presenter.main.note.task

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter
import com.lorrovik.solnoro.mvp.presenter.main.note.SendNoteToFlomoCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The tag page's launch of a note's flomo send (TagNotesLoader, the flomo item's click). */
class NotesLoaderBlock(
    private val presenter: NotesOfTagPresenter,
    private val note: Note,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SendNoteToFlomoCoroutine(presenter, note).send()
    }
}
