/*
 * On every edit, stores the trimmed text in the activity's view model and turns off the layout's
 * error once the name fits the counter maximum.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import app.core.common.listener.SimpleTextWatcher

internal class BackupNameTextWatcher(
    val backupActivity: BackupActivity,
    val nameInputLayout: TextInputLayout,
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        backupActivity.viewModel.name = s.toString().trim()
        if (backupActivity.viewModel.name.length <= nameInputLayout.counterMaxLength) {
            nameInputLayout.isErrorEnabled = false
        }
    }

}
