package com.lorrovik.solnoro.ui.compose.overscroll

import com.afollestad.materialdialogs.MaterialDialog

/**
 * The cancel button of the import dialogs ([kind] 10: the group name edit, 11: the self-check
 * prompt): it closes the dialog and changes nothing.
 */
class SimpleDialogAction(private val kind: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
