/*
 * Runs when the backup-name dialog is confirmed. It checks the trimmed name and, if the name is
 * blank or too long, shows an error on the input layout. Otherwise it hands the name to the
 * presenter and closes the dialog.
 */
package com.lorrovik.solnoro.ui.backup.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter

internal class BackupNameConfirmAction(
    private val nameEdt: TextInputEditText,
    private val nameInputLayout: TextInputLayout,
    private val backupActivity: BackupActivity,
) : (MaterialDialog) -> Unit {
    override fun invoke(materialDialog: MaterialDialog) {
        val backupName = nameEdt.text.toString().trim()
        if (backupName.isBlank()) {
            nameInputLayout.error = backupActivity.getString(R.string.msg_empty_backup_name)
        } else if (backupName.length > nameInputLayout.counterMaxLength) {
            nameInputLayout.error =
                backupActivity.getString(
                    R.string.msg_tip_exceed_name_max_length,
                    nameInputLayout.counterMaxLength
                )
        } else {
            val backupPresenter = backupActivity.presenter as BackupPresenter
            // Launched by the presenter in its own lifecycle scope
            backupPresenter.saveBackupName(backupName)
            // The dialog only closes for a valid name, so an invalid name keeps it open with its
            // error showing.
            materialDialog.dismiss()
        }
    }
}
