package com.lorrovik.common.utils

import android.content.Context

/**
 * The app's scoped-storage grant: the folder the user picked in the storage setting, held as a
 * persisted read and write permission on its document tree.
 */
class ScopeStorageHelper(private val context: Context) {

    /** True while the app holds a persisted read and write grant on a picked folder. */
    fun isGranted(): Boolean =
        context.contentResolver.persistedUriPermissions.any { it.isReadPermission && it.isWritePermission }
}
