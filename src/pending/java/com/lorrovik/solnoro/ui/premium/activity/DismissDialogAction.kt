/*
 * A single stateless function object that calls dismiss on whatever dialog it receives.
 */
package com.lorrovik.solnoro.ui.premium.activity

import widget.dialog.base.DismissibleDialog

object DismissDialogAction : (DismissibleDialog) -> Unit {

  override fun invoke(dialog: DismissibleDialog) {
    dialog.dismiss()
  }
}
