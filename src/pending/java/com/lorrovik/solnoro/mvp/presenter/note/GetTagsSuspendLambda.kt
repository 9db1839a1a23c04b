/*
 * Loads a note's tags and the full tag list, marks the note's tags as selected, stores them in the
 * presenter's tag selection and shows them on the view; any exception is reported on the view
 * instead.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.util.ErrorHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingle

class GetTagsSuspendLambda(
  private val presenter: NoteViewPresenter,
  private val note: Note
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      // Both queries suspend on awaitSingle, so they run one after the other.
      val list = presenter.tagRepository.getTagsOfNote(note.id).awaitSingle().toMutableList()
      val list1 = presenter.tagRepository
        .getTagsWithType(1, false)
        .awaitSingle()
        .toMutableList()
      // Marks the note's own tags within the full tag list
      Tag.markSelected(list1, list)
      // showTags reads back from tagSelection, so setTags must run first.
      presenter.tagSelection.setTags(list1)
      (presenter.view as NoteView).showTags(
        presenter.tagSelection.tags,
        presenter.tagSelection.selectedTags,
        null
      )
    } catch (exception: Exception) {
      val view = presenter.view
      val message = ErrorHelper.getErrorMessage(view, exception)
      // Nothing is shown when the helper returns null.
      if (message != null) {
        ErrorHelper.showError(view, "\u51fa\u9519\u4e86\uff1a", message)
      }
    }
  }
}
