package com.lorrovik.solnoro.ui.book.activity

import android.content.DialogInterface

/**
 * One of the book editor's input dialogs closed: the view model's open-dialog note is cleared, and
 * closing the cover address dialog (index 0) drops the address typed in it.
 */
class EditBookDismissListener(private val activity: EditOrAddBookActivity, val index: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.viewModel.isDialogShowing = false
        if (index == 0) {
            // 重置临时封面地址
            activity.viewModel.coverPath = ""
        }
    }
}
