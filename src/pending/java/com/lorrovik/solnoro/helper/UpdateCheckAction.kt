/*
 * Checks for a newer app version and either shows the update dialog or, for a manual check, tells
 * the user there is none. A manual check shows a loading dialog while helper.fetchUpdateInfo runs.
 * Background checks show nothing unless an update is found.
 */
package com.lorrovik.solnoro.helper

import android.content.pm.PackageManager
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.input.pointer.SharedSnippets
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import app.network2.StringResources
import com.afollestad.materialdialogs.customview.getCustomView

internal class UpdateCheckAction(
    private val manual: Boolean,
    private val helper: MainStartupHelper,
) {
    suspend fun run() {
        // For non-manual checks the dialog is null, so the dismiss below does nothing.
        val loadingDialog = if (manual) {
            val replayPromptText = StringResources.getString(R.string.xm_web_replay_prompt_text)
            MaterialDialog(helper.activity).also { dialog ->
                // Puts the loading layout into the dialog as its custom view.
                SharedSnippets.showCustomViewDialog(R.layout.bottomsheet_dialog_load_data, dialog, null, 46, false)
                dialog.getCustomView()
                    .findViewById<TextView>(R.id.tv_msg)
                    .text = replayPromptText
                dialog.show()
            }
        } else {
            null
        }
        val updateInfo = helper.fetchUpdateInfo()
        loadingDialog?.dismiss()
        if (updateInfo != null) {
            val context = helper.activity
            // If the package cannot be found, the installed version counts as 0, so any positive
            // remote version code is treated as newer.
            val currentVersionCode = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                0
            }
            // For example, remote 12 against installed 11 opens the dialog and returns. With equal
            // codes, or a null result, a manual check goes on to the no-update toast.
            if (updateInfo.versionCode > currentVersionCode) {
                helper.showUpdateDialog(updateInfo, forceUpdate = manual)
                return
            }
        }
        if (manual) {
            val msg = StringResources.getString(R.string.xm_app_apk_version_no_update)
            // The toast is skipped when the resolved message is empty.
            if (StringUtils.isNotEmpty(msg)) {
                Toast.makeText(helper.activity.applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
