package com.lorrovik.solnoro.ui

import com.afollestad.materialdialogs.MaterialDialog

/**
 * A dialog button that only closes its dialog (the dialogs that turn auto-dismiss off).
 * [index] tells the call sites apart and does not change what runs.
 */
class DismissAction(val index: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
