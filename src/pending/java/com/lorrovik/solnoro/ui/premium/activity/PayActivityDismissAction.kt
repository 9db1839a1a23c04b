/*
 * A stateless singleton, usable as a (DismissibleDialog) -> Unit function, that dismisses
 * whichever dialog it receives.
 */
package com.lorrovik.solnoro.ui.premium.activity

import dialogs.core.widget.DismissibleDialog

object PayActivityDismissAction : Function1<DismissibleDialog, Unit> {
  override fun invoke(dialog: DismissibleDialog) {
    dialog.dismiss()
  }
}
