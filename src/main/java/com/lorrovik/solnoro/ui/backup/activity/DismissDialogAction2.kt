/*
 * Singleton dialog callback that dismisses the MaterialDialog it is invoked with.
 */
package com.lorrovik.solnoro.ui.backup.activity

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogAction2 : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
