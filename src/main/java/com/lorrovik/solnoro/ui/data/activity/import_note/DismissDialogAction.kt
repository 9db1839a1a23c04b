/*
 * Dialog callback object that closes whichever MaterialDialog it receives.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogAction : Function1<MaterialDialog, Unit> {
  override fun invoke(dialog: MaterialDialog) {
    dialog.dismiss()
  }
}
