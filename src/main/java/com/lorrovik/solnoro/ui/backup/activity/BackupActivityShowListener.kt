/*
 * Sets a flag on the activity's view model once its dialog has been shown.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface

internal class BackupActivityShowListener(
    val activity: BackupActivity
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        activity.viewModel.hasShownDialog = true
    }

}
