package com.lorrovik.common.service.backup.service

import android.content.Context

class LocalBackupHandler(val context: Context) {

    /**
     * Resolved on first use; the application context lives as long as the process.
     */
    private val appContext by lazy { context.applicationContext }
}
