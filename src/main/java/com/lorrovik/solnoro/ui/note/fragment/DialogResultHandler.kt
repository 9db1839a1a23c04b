/*
 * Stores the dialog it receives on the fragment, sets the matching reset flag on the note view
 * model, then runs the optional onSelected callback.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

class DialogResultHandler(
    val fragment: NotesFragment,
    val onSelected: (() -> Unit)?,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // kind 0 expects a ChapterSelectorDialog and any other kind expects an
                // ItemSelectorDialog; a value of the wrong type makes the cast throw
                // ClassCastException.
                fragment.chapterSelectorDialog = value as ChapterSelectorDialog
                fragment.noteViewModel.resetImportState = true
                onSelected?.invoke()
            }

            else -> {
                fragment.itemSelectorDialog = value as ItemSelectorDialog
                fragment.noteViewModel.resetItemState = true
                onSelected?.invoke()
            }
        }
    }
}
