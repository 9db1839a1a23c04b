/*
 * Function object that hands each dialog it is invoked with to the wrapped callback.
 */
package com.lorrovik.solnoro.ui.backup.activity

import com.afollestad.materialdialogs.MaterialDialog

class PositiveCallbackAction(private val positiveCallback: (dialog: MaterialDialog) -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        positiveCallback.invoke(dialog)
    }

}
