/*
 * Dialog callback object that simply dismisses whichever MaterialDialog it is invoked with.
 */
package com.lorrovik.solnoro.ui.tag.fragment

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogLambda : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
