package com.lorrovik.solnoro.ui.data.activity

// Members of LengthLimitTextWatcher that nothing calls (mode 4, MODE_BACKUP_FILE_NAME: no file builds the watcher
// with it, and its body reads BackupActivity's viewModel.fileName, which no file declares); they stay out of the build.

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity

internal object LengthLimitTextWatcherUnused {
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (mode) {
            MODE_BACKUP_FILE_NAME -> {
                val backupActivity = target as BackupActivity
                backupActivity.viewModel.fileName = s.toString().trim()
                // Trailing spaces do not count toward the limit because the stored name is trimmed
                // first.
                if ((target).viewModel.fileName.length <= counterLayout.counterMaxLength) {
                    counterLayout.isErrorEnabled = false
                }
                return
            }
        }
    }
}
