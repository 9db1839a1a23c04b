package listener

import android.content.DialogInterface
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity

/** Show listener of a screen's tag dialog, picked by [mode]: 9 marks the note editor's tag edit open. */
class TagDialogListener(private val mode: Int, private val owner: Any) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        if (mode == 9) (owner as NoteEditActivity).viewModel.isTagEditing = true
    }
}

/** Dismiss listener of a screen's tag dialog, picked by [mode]: 9 marks the note editor's tag edit closed. */
class TagDialogDismissListener(private val mode: Int, private val owner: Any) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (mode == 9) (owner as NoteEditActivity).viewModel.isTagEditing = false
    }
}
