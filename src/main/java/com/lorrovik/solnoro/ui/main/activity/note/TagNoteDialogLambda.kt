/*
 * Adapts a MaterialDialog list-item callback so that picking an item shares the held note through
 * ClipboardUtils, passing the picked position.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.ClipboardUtils

class TagNoteDialogLambda(
    private val dialog: MaterialDialog,
    private val note: Note,
    private val index: Int,
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, position: Int, text: CharSequence) {
        when (this.index) {
            // Both branches make the same call, and the context comes from the stored dialog, not
            // the one passed in.
            0 -> ClipboardUtils.shareNote(position, this.dialog.context, note)
            else -> ClipboardUtils.shareNote(position, this.dialog.context, note)
        }
    }
}
