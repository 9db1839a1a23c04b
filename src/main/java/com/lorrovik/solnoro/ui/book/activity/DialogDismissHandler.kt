/*
 * Resets the edit activity's view model when a dialog closes: both modes clear the dialog-showing
 * flag, mode 0 also empties the cover path, and any other mode replaces editTag with a new Tag.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.content.DialogInterface
import com.lorrovik.common.model.vo.Tag

class DialogDismissHandler(
    val activity: EditOrAddBookActivity,
    val mode: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                activity.viewModel.isDialogShowing = false
                activity.viewModel.coverPath = ""
            }
            else -> {
                activity.viewModel.editTag = Tag()
                activity.viewModel.isDialogShowing = false
            }
        }
    }
}
