package com.lorrovik.solnoro.helper

import androidx.core.content.edit
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import database.DatabaseProvider

class DialogActionListener(
    private val helper: MainStartupHelper,
    private val dialogAction: Int
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        when (dialogAction) {
            // Only action 0 dismisses the dialog here. Every other value just stores the flag.
            0 -> {
                val requestCode = BackupActivity.REQUEST_CODE
                DatabaseProvider.open(helper.activity)
                dialog.dismiss()
            }

            else -> {
                helper.settings().apply {
                    sharedPreferences.edit {
                        // This key is written as true and never cleared here.
                        putBoolean("latestVersionDontRemindAgain", true)
                    }
                }
            }
        }
    }
}
