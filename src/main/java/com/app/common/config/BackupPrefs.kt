package com.app.common.config

/** Whether a cloud backup is running: set by the backup task, cleared by the service when it ends. */
object BackupPrefs {
    @JvmStatic
    var isBackingUp = false
}
