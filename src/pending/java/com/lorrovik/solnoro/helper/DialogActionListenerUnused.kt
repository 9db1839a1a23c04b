// Members of DialogActionListener that nothing calls; they need names that no file declares and stay out of the build.
package com.lorrovik.solnoro.helper

import androidx.core.content.edit
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import database.DatabaseProvider

internal object DialogActionListenerUnused {

    /** Branch 0 of DialogActionListener.invoke. */
    fun action0(helper: MainStartupHelper, dialog: MaterialDialog, dialogAction: Int) {
        when (dialogAction) {
            // Only action 0 dismisses the dialog here. Every other value just stores the flag.
            0 -> {
                val requestCode = BackupActivity.REQUEST_CODE
                DatabaseProvider.open(helper.activity)
                dialog.dismiss()
            }
        }
    }

    /** The else branch of DialogActionListener.invoke. */
    fun actionElse(helper: MainStartupHelper, dialogAction: Int) {
        when (dialogAction) {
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
