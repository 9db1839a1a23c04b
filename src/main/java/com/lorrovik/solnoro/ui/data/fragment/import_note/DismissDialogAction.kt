/*
 * Shared dialog callback that only dismisses the dialog it receives.
 */
package com.lorrovik.solnoro.ui.data.fragment.import_note

import com.afollestad.materialdialogs.MaterialDialog

/**
 *
 * 默认取消对话框的操作
 */
object DismissDialogAction : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
