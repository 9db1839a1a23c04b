/*
 * Dialog callback that passes the selected index, the dialog's context and the captured note to
 * NoteUtils.updateNote.
 */
package com.lorrovik.solnoro.ui.search.fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.NoteVo
import com.lorrovik.common.utils.NoteUtils

internal class SearchNoteTextInputCallback(val dialog: MaterialDialog, val note: NoteVo) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // this.dialog is the dialog given to the constructor, not the invoke parameter of the same
        // name that shadows it.
        NoteUtils.updateNote(index, this.dialog.context, note)
    }
}
