/*
 * Dialog callback object that only dismisses the dialog it receives.
 */
package com.lorrovik.solnoro.ui.backup.activity

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogAction : (@ParameterName("it") MaterialDialog) -> Unit {
  override fun invoke(it: MaterialDialog) {
    it.dismiss()
  }
}
