/*
 * Carries out a note action picked by index for a notes fragment. Index 0 launches suggestion
 * handling with p1 as a string list, 2 launches a note update, and 1 or any other index flags a
 * delete or remove click and stores the note and its id.
 */
package com.lorrovik.solnoro.ui.note.activity

import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.note.fragment.NoteSuggestionCoroutine
import com.lorrovik.solnoro.ui.note.fragment.UpdateNoteContinuation
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

class NotesImportPresenter(
  val fragment: NotesFragment?,
  val note: Note,
  val index: Int
) : Function1<Any?, Unit> {

  override fun invoke(p1: Any?) {
    when (index) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val suggestions = p1 as List<String>
        // Index 0 skips a null fragment, while the other branches require one.
        if (fragment != null) {
          fragment.lifecycleScope.launch(block = NoteSuggestionCoroutine(fragment, note, suggestions))
        }
      }
      1 -> {
        fragment!!.viewModel.isDeleteClick = true
        fragment.viewModel.deleteNote = note
        fragment.viewModel.deleteNoteId = note.id
      }
      2 -> {
        fragment!!.lifecycleScope.launch(block = UpdateNoteContinuation(fragment, note))
      }
      else -> {
        fragment!!.viewModel.isRemoveClick = true
        fragment.viewModel.deleteNote = note
        fragment.viewModel.deleteNoteId = note.id
      }
    }
  }
}
