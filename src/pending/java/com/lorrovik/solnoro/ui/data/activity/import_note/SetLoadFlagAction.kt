/*
 * Dialog callback that sets loadFlag to true on the activity's view model, ignoring the dialog.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import com.afollestad.materialdialogs.MaterialDialog

class SetLoadFlagAction(private val activity:BraroVexActivity):Function1<MaterialDialog,Unit>{
  override fun invoke(p1: MaterialDialog) {
      activity.viewModel.loadFlag=true
  }

}
