package com.lorrovik.common.service.backup.service

import android.content.Context
import com.lorrovik.common.model.vo.BackupServer
import dao.BackupDao
import app.file.Named
import app.file.UrlFileName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * webDav 备份工具
 */
class WebDavBackupService(
    private val context: Context?,
    private val server: BackupServer
) : BackupRestorer {

    /**
     * Property initializers run in declaration order, so this is set before the init block reads
     * it.
     */
    private val serverAddress = server.formatServerAddress()
    /**
     * Lazy because baseUrl is only assigned later in init; an eager initializer would read it
     * unset.
     */
    val dao: BackupDao by lazy {
        BackupDao(server, baseUrl)
    }
    private val baseUrl: String

    init {
        var formatServerAddress = serverAddress
        if (!formatServerAddress.endsWith("/")) {
            formatServerAddress += "/"
        }
        // Backup directory under the server root, with a trailing slash
        baseUrl = formatServerAddress.run {
            // toHttpUrl throws IllegalArgumentException unless the address is a valid http or
            // https URL.
            toHttpUrl().newBuilder()
                .apply {
                    addPathSegment("\u7eb8\u95f4\u4e66\u6458\u5907\u4efd")
                    addPathSegment("")
                }
                .build().toString()
        }
    }


    override suspend fun restoreBackup() {
        withContext(Dispatchers.IO) {

        }
    }

    suspend fun loadBackupResources() = withContext(Dispatchers.IO) {

    }

    override suspend fun parseBookList() = withContext(Dispatchers.IO) {

    }

    override suspend fun restoreFile(file: Named) {
        if (file is UrlFileName) {
            withContext(Dispatchers.IO) {

            }
        }
    }

    override suspend fun parseNotes() = withContext(Dispatchers.IO) {

    }


}
