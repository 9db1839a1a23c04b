/*
 * Routes two-argument callbacks from the related-note list by action code. Code 0 takes an edit
 * action and a note id: EDIT reloads that note, DELETE removes it at once, and other actions do
 * nothing. Any other code opens the image viewer at the given index.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.data.activity.openImageViewer
import kotlinx.coroutines.launch
import notes.model.EditAction

/**
 * 相关笔记列表
 */
class RelatedNoteListEventHandler(
  val activity: RelatedNoteListActivity,
  val action: Int
) : (Any?, Any?) -> Unit {

  override fun invoke(first: Any?, second: Any?) {
    when (action) {
      0 -> {
        val noteEditAction = first as EditAction
        val noteId = second as Long
        when (noteEditAction) {
          EditAction.EDIT -> {
            val viewModel = activity.viewModel
            // Loading suspends, so it runs in viewModelScope and stops when the view model is
            // cleared.
            viewModel.viewModelScope.launch {
              viewModel.loadNoteById(noteId)
            }
          }

          EditAction.DELETE -> {
            activity.viewModel.removeItem(noteId)
          }

          else -> {
          }
        }
      }

      else -> {
        val allImages = first as List<*>
        val index = second as Int
        openImageViewer(activity, index, allImages)
      }
    }
  }
}
