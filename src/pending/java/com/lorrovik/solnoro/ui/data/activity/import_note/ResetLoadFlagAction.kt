/*
 * Dialog callback that clears loadFlag on the activity's view model; the dialog argument is
 * unused.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import com.afollestad.materialdialogs.MaterialDialog

class ResetLoadFlagAction(private val activity: BraroVexActivity) : Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog) {
        activity.viewModel.loadFlag = false
    }

}
