/*
 * Marks a dialog as showing in the view model of the screen that opened it, with kind choosing
 * that screen's type.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSourceSheetFragment
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment

/**
 * 对话框显示监听器
 */
class DialogOnShowListener(val kind: Int, val target: Any) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {

        // Each branch casts target, so a kind that does not match target's real type throws
        // ClassCastException when the dialog shows; this listener only sets the flag and never
        // clears it.
        when (kind) {
            0 -> {
                val activity = target as BackupActivity
                activity.viewModel.isDialogShowing = true
            }
            1 -> {
                val activity = target as EditCollectionBookActivity
                activity.viewModel.isDialogShowing = true
            }
            2 -> {
                val activity = target as EditOrAddBookActivity
                activity.viewModel.isDialogShowing = true
            }
            3 -> {
                val bottomSheetDialogFragment = target as BookSourceSheetFragment
                bottomSheetDialogFragment.viewModel.isDialogShowing = true
            }
            else -> {
                // Any kind outside 0 to 3, negatives included, lands here.
                val tagManageFragment = target as TagManageFragment
                tagManageFragment.viewModel.isDialogShowing = true
            }
        }
    }
}
