/*
 * Reusable stateless callback that dismisses whichever MaterialDialog it receives as argument.
 */
package com.lorrovik.solnoro.ui.book.activity

import com.afollestad.materialdialogs.MaterialDialog as AppDialog

object DismissBookSourceDialog : Function1<AppDialog, Unit> {
    override fun invoke(dialog: AppDialog) {
        dialog.dismiss()
    }
}
