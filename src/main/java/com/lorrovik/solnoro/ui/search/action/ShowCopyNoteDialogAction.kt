/*
 * Hands a note to ClipboardUtils.shareNote, either directly with mode 0 or through a
 * MaterialDialog list whose choice picks the mode; the receiver supplies the Context.
 */
package com.lorrovik.solnoro.ui.search.action

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.solnoro.R

/**
 * As a (Note) -> Unit, an instance can be passed straight in as a note callback.
 */
internal class ShowCopyNoteDialogAction(
  private val receiver: SearchNoteActions,
) : (Note) -> Unit {
  override fun invoke(note: Note) {
    val context = receiver.context
    // Only a note with both content and idea lets the user pick what to copy.
    if (note.content.isBlank() || note.idea.isBlank()) {
      ClipboardUtils.shareNote(0, context, note)
      return
    }
    MaterialDialog(context).show {
      title(text = context.getString(R.string.copy_note))
      listItems(
        items = listOf(
          context.getString(R.string.only_note_raw),
          context.getString(R.string.only_note_with_remark),
          context.getString(R.string.app_cancel)
        )
      ) { dialog, index, _ ->
        if (index == 0) {
          ClipboardUtils.shareNote(0, context, note)
        } else if (index == 1) {
          ClipboardUtils.shareNote(2, context, note)
        }
        // Index 2, the cancel entry, matches neither branch, so the dialog just closes without
        // copying.
        dialog.dismiss()
      }
    }
  }
}
