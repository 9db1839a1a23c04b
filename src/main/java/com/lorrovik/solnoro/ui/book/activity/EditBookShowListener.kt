package com.lorrovik.solnoro.ui.book.activity

import android.content.DialogInterface

/**
 * One of the book editor's input dialogs (0 the cover address, 1 the tag name) opened: the view
 * model notes it; [EditBookDismissListener] clears the note.
 */
class EditBookShowListener(private val activity: EditOrAddBookActivity, val index: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        activity.viewModel.isDialogShowing = true
    }
}
