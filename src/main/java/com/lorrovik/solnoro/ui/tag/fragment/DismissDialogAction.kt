/*
 * A single, stateless dialog callback that only dismisses the dialog it receives.
 */
package com.lorrovik.solnoro.ui.tag.fragment

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogAction : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        it.dismiss()
    }
}
