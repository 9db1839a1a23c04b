/*
 * Closes whatever dialog it is handed, as one shared callback instance.
 */
package com.lorrovik.solnoro.ui.premium.activity

import com.afollestad.materialdialogs.MaterialDialog

object DialogDismissAction : Function1<MaterialDialog, Unit> {

  override fun invoke(p1: MaterialDialog) {
    p1.dismiss()
  }

}
