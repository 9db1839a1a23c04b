/*
 * Stateless singleton handler; invoking it only dismisses the MaterialDialog passed in.
 */
package com.lorrovik.solnoro.ui.book.activity

import com.afollestad.materialdialogs.MaterialDialog as AppDialog

object DismissSourceDialog : Function1<AppDialog, Unit> {
    override fun invoke(dialog: AppDialog) {
        dialog.dismiss()
    }
}
