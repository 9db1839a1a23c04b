package com.lorrovik.common.service.backup.service

import android.content.Context
import android.net.Uri
import com.lazygeniouz.dfc.file.DocumentFileCompat
import com.lorrovik.common.helper.StorageFile

/**
 * Builds a [StorageFile] from one source: a plain file path, a document ([editor]) or a document uri. StorageFile
 * takes the first one set, in that order.
 */
class BackupImportBuilder {
    var filePath: String? = null
    var editor: DocumentFileCompat? = null
    var uri: Uri? = null
    lateinit var context: Context
        private set

    fun build(context: Context): StorageFile {
        this.context = context
        return StorageFile(this)
    }
}
