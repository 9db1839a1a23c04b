/*
 * Dialog show callback that sets a flag on its owner's view model.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.DialogInterface
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment

class NoteDialogShowListener(
    private val branch: Int,
    private val owner: Any,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Branch 0 casts owner to NoteEditActivity and any other value casts it to NotesFragment,
        // so a mismatched owner throws ClassCastException.
        when (branch) {
            0 -> (owner as NoteEditActivity).viewModel.cancelSave = true
            else -> (owner as NotesFragment).viewModel.isDialogShowing = true
        }
    }
}
