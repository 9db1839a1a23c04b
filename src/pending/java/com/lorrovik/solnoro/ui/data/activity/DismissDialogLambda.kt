/*
 * Singleton function object that dismisses whichever AppDialog it is invoked with.
 */
package com.lorrovik.solnoro.ui.data.activity

import app.ui.dialog.AppDialog

object DismissDialogLambda : (AppDialog) -> Unit {

    override fun invoke(dialog: AppDialog) {
        dialog.dismiss()
    }
}
