/*
 * Handles a choice from a note action dialog. Action 0 runs the note action in the view model's
 * scope and dismisses the dialog. Any other id records the note as pending in the view model.
 */
package com.lorrovik.solnoro.ui.read_calendar

import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.main.activity.note.NoteActionInvoker
import com.lorrovik.solnoro.viewmodel.read_calendar.NoteLambda
import kotlinx.coroutines.launch

internal class DialogSelectionCallback(
  private val activity: DailyReadingBookActivity,
  private val note: Note,
  private val actionId: Int,
) : (MaterialDialog) -> Unit {
  override fun invoke(dialog: MaterialDialog) {
    when (actionId) {
      0 -> {
        activity.viewModel.viewModelScope.launch {
          NoteLambda(activity.viewModel, note,
            NoteActionInvoker(18, activity, note)).invoke()
        }
        dialog.dismiss()
      }
      else -> {
        // initDailyReadingBook later reads this flag and shows the note action dialog for the
        // pending note.
        activity.viewModel.isNoteActionPending = true
        activity.viewModel.pendingNote = this.note
      }
    }
  }
}
