package com.lorrovik.common.service.backup.service

import android.content.Context
import com.lorrovik.common.model.vo.BackupServer
import dao.BackupDao
import app.file.Named
import app.file.UrlFileName
import android.support.v4.media.session.AppUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import app.ui.support.UiHelper
import com.lorrovik.common.helper.importBackupData
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.ZipUtils
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.web.service.HttpStatusException
import config.AppConfig
import java.io.File

/**
 * webDav 备份工具
 */
class WebDavBackupService(
    val context: Context,
    private val server: BackupServer
) : BackupRestorer {

    /**
     * Property initializers run in declaration order, so this is set before the init block reads
     * it.
     */
    val serverAddress = server.formatServerAddress()
    /**
     * Lazy because baseUrl is only assigned later in init; an eager initializer would read it
     * unset.
     */
    val dao: BackupDao by lazy {
        BackupDao(server, baseUrl)
    }
    val baseUrl: String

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


    /** The backup page's "back up now": uploads a backup of the data, as the remote backup does. */
    override suspend fun restoreBackup() {
        withContext(Dispatchers.IO) {
            uploadBackupFile()
        }
    }

    suspend fun loadBackupResources() = withContext(Dispatchers.IO) {

    }

    /** The backups the server holds, for the backup page's list. */
    override suspend fun parseBookList(): List<Named> = withContext(Dispatchers.IO) {
        FetchBackupList(this@WebDavBackupService)(this)
    }

    override suspend fun restoreFile(file: Named) {
        if (file is UrlFileName) {
            withContext(Dispatchers.IO) {
                // The backup is fetched into the restore folder, then restored as the drive backup
                // restores its download (BackupRestoreService.restoreFile).
                val restoreDir = PathUtils.getRestoreDir(context)
                val zipFile = File(restoreDir, file.fileName)
                dao.client.newCall(Request.Builder().url(file.url).build()).execute().use { response ->
                    response.checkResponse()
                    zipFile.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
                val importBuilder = BackupImportBuilder()
                importBuilder.filePath = zipFile.path
                importBackupData(context, true, importBuilder.build(context))
                // The open database is closed first (the next use reopens it), so that closing it writes no log over
                // the restored files.
                NoteDatabase.destroyInstance()
                UiHelper.deleteFiles(PathUtils.getDatabaseFiles(context))
                ZipUtils.unzip(zipFile, restoreDir)
                // The database comes back with its write-ahead log and index (-wal, -shm), as the local restore
                // (DataBackupService.importDb) copies them: what was saved since the last checkpoint is in the log.
                for (suffix in listOf("", "-wal", "-shm")) {
                    val databaseFile = File(restoreDir, AppConfig.getInstance(context).databaseName + suffix)
                    if (databaseFile.exists()) databaseFile.copyTo(File(PathUtils.getDatabaseFile(context).path + suffix), true)
                    databaseFile.delete()
                }
                // The settings come back too, as the backup zips them beside the database.
                val preferencesFile = File(restoreDir, PathUtils.getPreferencesFile(context).name)
                if (preferencesFile.exists()) preferencesFile.copyTo(PathUtils.getPreferencesFile(context), true)
                preferencesFile.delete()
                zipFile.delete()
            }
        }
    }

    override suspend fun parseNotes() = withContext(Dispatchers.IO) {

    }

    // The interface's other two parse steps, in the form of the steps above, which come without a
    // body: the WebDAV restore reads no records or covers.
    override suspend fun parseReadingRecords() = withContext(Dispatchers.IO) {

    }

    override suspend fun parseCovers() = withContext(Dispatchers.IO) {

    }

    /** Keeps the newest 20 backups in the backup folder and deletes the older ones (CleanOldBackups). */
    suspend fun cleanOldBackups() = coroutineScope { CleanOldBackups(this@WebDavBackupService)(this) }

    /**
     * Checks that the server takes the account: a PROPFIND (depth 0) of its address. A refusal throws its status
     * as HttpStatusException (401: the account, 410: the address); an unknown host throws UnknownHostException.
     */
    suspend fun testConnection() = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(serverAddress).method("PROPFIND", null).header("Depth", "0").build()
        dao.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw HttpStatusException(response.code, response.message,
                    "Error contacting ${response.request.url}: ${response.code} ${response.message}")
            }
        }
    }

    /** Deletes one backup on the server (WebDAV DELETE of its url). */
    suspend fun deleteFile(file: UrlFileName) = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(file.url).delete().build()
        dao.client.newCall(request).execute().use { it.checkResponse() }
    }


}

/** Throws the WebDAV error (status and message) unless the answer is a 2xx. */
internal fun Response.checkResponse() = AppUtils.checkResponse(this)
