/*
 * A dialog callback that resets the activity's import flag to false whenever it is invoked.
 */
package com.lorrovik.solnoro.ui.data.activity

import com.afollestad.materialdialogs.MaterialDialog

class ImportSSFDialogLambda(private val activity:ImportSSFActivity):(MaterialDialog)->Unit{
    override fun invoke(dialog: MaterialDialog) {
        activity.importController.isImporting = false
    }
}
