package app.note.callback

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

/**
 * Saves the given tags for the note shown by [presenter], then hands them to the view.
 * Any failure is reported to the view as a message.
 */
class SetNoteTagsCoroutine(
  private val presenter: NoteViewPresenter,
  private val tags: List<Tag>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val note = presenter.noteData.note
      // With no note loaded, nothing is saved and the view gets no tags or message.
      if (note != null) {
        presenter.noteRepository.updateNoteTags(note, tags).await()
        // Runs only after the save succeeds.
        presenter.view.showNoteTags(tags)
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      val view = presenter.view
      val message = e.message
      // Failures without a message are dropped silently.
      if (message != null) {
        view.showToast("\u51fa\u9519\u4e86\uff1a$message")
      }
    }
  }
}
