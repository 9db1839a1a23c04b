/*
 * A dialog action that only dismisses the dialog it is given.
 */
package com.lorrovik.solnoro.ui.backup.activity

import com.afollestad.materialdialogs.MaterialDialog

internal object DismissDialogAction3 : (MaterialDialog) -> Unit {
    override fun invoke(materialDialog: MaterialDialog) = materialDialog.dismiss()
}
