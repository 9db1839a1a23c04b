package app.notes.data.task.tag.coroutine.launch

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter
import com.lorrovik.solnoro.mvp.presenter.main.note.SendNoteToWriteathonCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The tag page's launch of a note's Writeathon send (TagNoteAction). */
class BookContainerAnimLambda(
    private val presenter: NotesOfTagPresenter,
    private val note: Note,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SendNoteToWriteathonCoroutine(presenter, note).sendNoteToWriteathon()
    }
}
