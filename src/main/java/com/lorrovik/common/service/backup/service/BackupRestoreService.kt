/*
 * Backs up and restores the app's local database files through a cloud drive reached via an
 * AuthSession. Most methods first resolve the default drive id and the backup folder id with
 * separate requests, so one operation sends several calls. Backups are zips of the database files,
 * named with a timestamp, the device name and a "-v3" suffix. Uploads and downloads run as
 * TransferTask objects that awaitTask turns into suspending calls. A restore downloads a zip,
 * passes it through the import builder, then unpacks it over the local database files in the
 * restore directory.
 */
package com.lorrovik.common.service.backup.service

import android.content.Context
import android.os.Build
import com.mivano.databox.opensdk.AuthSession
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.helper.importBackupData
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.ZipUtils
import config.AppConfig
import app.ui.util2.DateFormatter as DateUtils
import com.mivano.databox.opensdk.DriveInfoRequest
import com.mivano.databox.opensdk.CreateFileRequest
import app.drive.request.DeleteOpenFileRequest
import com.mivano.databox.opensdk.FileListRequest
import app.ui.support.UiHelper
import com.lorrovik.common.service.backup.service.BackupImportBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.file.Named
import app.file.NamedRecord
import com.mivano.databox.opensdk.TransferTask
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

/**
 * desc   : 云同步与恢复服务
 */
class BackupRestoreService(
    val context: Context,
    val client: AuthSession,
) : BackupRestorer {

    /**
     * 上传文件到指定目录，并等待上传任务结束
     */
    suspend fun uploadFile(driveId: String, loadFilePath: String, parentFileId: String): Any? {
        val task = client.uploadFile(driveId, loadFilePath, parentFileId)
        return awaitTask(task, "上传被取消")
    }

    /**
     * 删除云端过期的备份
     */
    suspend fun deleteExpiredBackups() {
        // Each deletion re-fetches the drive id, so n expired backups cost n extra drive-info
        // requests.
        for (record in getExpiredBackups()) {
            deleteFile(record.fileId)
        }
    }

    /**
     * 检查能否访问云端备份目录
     */
    suspend fun testConnection(): Boolean {
        // Any exception, including one from creating the missing folder, yields false; a success
        // may leave a newly created folder behind.
        return try {
            listFiles(getBackupFolderId())
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 按时间排序后，除最后 19 个以外的备份都视为过期
     */
    suspend fun getExpiredBackups(): List<NamedRecord> {
        val folderId = getBackupFolderId()
        val records = listFiles(folderId).toMutableList()
        if (records.isEmpty()) {
            return records
        }
        // Oldest first, so the low indices taken below are the oldest backups.
        records.sortWith(compareBy { it.time })
        val expired = ArrayList<NamedRecord>()
        // With 25 files, indices 0..5 are expired, leaving 19; with 20 files only index 0 is
        // expired; with fewer than 20 the range is empty and nothing is expired.
        for (i in 0..records.size - 20) {
            expired.add(records[i])
        }
        return expired
    }

    /**
     * 列出目录下的所有文件（不含文件夹）
     */
    suspend fun listFiles(parentFileId: String): List<NamedRecord> {
        val records = ArrayList<NamedRecord>()
        val driveId = getDriveId()
        val response = client.send(FileListRequest(driveId, parentFileId, 3))
        val items = response.data
            .asJSONObject().getJSONArray("items")
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            val name = item.getString("name")
            val type = item.getString("type")
            val fileId = item.getString("file_id")
            val createdAt = item.getString("created_at")
            // Folders and any other type are skipped, so only plain files are returned.
            if (type == "file") {
                val record = NamedRecord()
                record.name = name
                record.fileId = fileId
                // The timestamp is read as UTC; parse throws on text that does not match this
                // pattern, and a null result becomes time 0.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("UTC")
                val date = format.parse(createdAt)
                record.time = date?.time ?: 0L
                records.add(record)
            }
        }
        return records
    }

    /**
     * 获取默认网盘 id
     */
    suspend fun getDriveId(): String {
        val response = client.send(DriveInfoRequest(24))
        val driveId = response.data
            .asJSONObject().optString("default_drive_id")
        return driveId
    }

    /**
     * 获取根目录下的备份文件夹 id，不存在时创建
     */
    suspend fun getBackupFolderId(): String {
        val driveId = getDriveId()
        val response = client.send(FileListRequest(driveId, "root", 3))
        val items = response.data
            .asJSONObject().getJSONArray("items")
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            val name = item.getString("name")
            val type = item.getString("type")
            val fileId = item.getString("file_id")
            // Both the fixed folder name and the folder type must match; a file of the same name
            // is not reused.
            if (name == "纸间书摘" && type == "folder") {
                return fileId
            }
        }
        // Reached only when no matching folder is in the root listing, so the folder is created on
        // first use.
        val createResponse = client.send(
            CreateFileRequest(driveId, "root", "纸间书摘", "folder", "refuse")
        )
        return createResponse.data
            .asJSONObject().getString("file_id")
    }

    /**
     * 下载文件，并等待下载任务结束
     */
    suspend fun downloadFile(driveId: String, fileId: String): Any? {
        val task = client.downloadFile(driveId, fileId)
        return awaitTask(task, "下载被取消")
    }

    /**
     * 删除云端文件
     */
    suspend fun deleteFile(fileId: String) {
        val driveId = getDriveId()
        client.send(DeleteOpenFileRequest(driveId, fileId))
    }

    /**
     * 启动传输任务并挂起，直到任务状态回调恢复协程
     */
    suspend fun awaitTask(task: TransferTask, cancelMessage: String): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            val finished = AtomicBoolean(false)
            // The listener and the cancel handler share this reference and the finished flag, so
            // both work on the same state of one task.
            val stateChange = Ref.ObjectRef<TaskStateListener>()
            stateChange.element = TaskStateListener(this, continuation, task, stateChange, finished, cancelMessage)
            continuation.invokeOnCancellation(TaskCancelHandler(task, stateChange, finished, 0))
            // The listener is attached before start() so it is in place when the task begins
            // reporting.
            task.listeners.add(stateChange.element)
            task.start()
        }

    /**
     * 获取云端的 v3 备份列表
     */
    suspend fun parseBackupList(): List<NamedRecord> {
        val folderId = getBackupFolderId()
        return listFiles(folderId)
            .filter { it.name.endsWith("-v3", false) }
            .sortedWith(compareByDescending { it.time })
    }

    /**
     * 下载并恢复指定的备份
     */
    override suspend fun restoreFile(record: Named) {
        // Other Named types are ignored without error.
        if (record !is NamedRecord) {
            return
        }
        val driveId = getDriveId()
        // The download result is cast to File; any other result throws.
        val file = downloadFile(driveId, record.fileId) as File
        val importBuilder = BackupImportBuilder()
        importBuilder.filePath = file.path
        val storageFile: StorageFile = importBuilder.build(context)
        importBackupData(context, true, storageFile)

        // The current database file list is captured before deletion so its names can be matched
        // against the unzipped files below.
        val backupFiles = PathUtils.getDatabaseFiles(context)
        val restoreDir = PathUtils.getRestoreDir(context)
        val databaseName = AppConfig.getInstance(context).databaseName
        val zipFile = File(restoreDir, file.name)
        // copyTo without overwrite throws if a file of this name is already in the restore
        // directory.
        file.copyTo(zipFile)
        file.delete()
        // Existing files are removed before unzipping, so a restored set does not mix with old
        // files.
        UiHelper.deleteFiles(backupFiles)
        ZipUtils.unzip(zipFile, restoreDir)
        val databaseFile = File(restoreDir, databaseName)
        // The main database is overwritten from the entry named by the configured database name.
        databaseFile.copyTo(PathUtils.getDatabaseFile(context), true)
        databaseFile.delete()
        // Only files that were present locally before the restore are put back; extra entries in
        // the archive stay in the restore directory.
        for (backupFile in backupFiles) {
            val restoredFile = File(restoreDir, backupFile.name)
            if (restoredFile.exists()) {
                restoredFile.copyTo(backupFile, true)
                restoredFile.delete()
            }
        }
        zipFile.delete()
    }

    /**
     * 最近一次云端备份的时间
     */
    suspend fun latestBackupTime(): Long? {
        val folderId = getBackupFolderId()
        val records = listFiles(folderId).toMutableList()
        if (records.isEmpty()) {
            return null
        }
        // All files in the folder count here, not just "-v3" backups.
        return records.maxOf { it.time }
    }

    /**
     * 清理过期备份后，打包本地数据并上传到云端备份目录
     */
    suspend fun createBackup() {
        // Pruning runs before the new upload, so the count of 19 kept files is checked against the
        // folder's contents before this backup is added.
        deleteExpiredBackups()
        val backupDir = PathUtils.getBackupDir(context)
        val file = File(
            backupDir,
            "${DateUtils.format("yyyy-MM-dd-HH-mm-ss", Date(System.currentTimeMillis()))}-${Build.DEVICE}-v3"
        )
        FileOutputStream(file).use { stream ->
            ZipUtils.zipFiles(PathUtils.getDatabaseFiles(context), stream)
        }
        val driveId = getDriveId()
        val folderId = getBackupFolderId()
        val path = file.path
        // The local zip is deleted only after uploadFile returns.
        uploadFile(driveId, path, folderId)
        file.delete()
    }


    /** The backup page's "back up now": [createBackup], as the remote backup uploads. */
    override suspend fun restoreBackup() = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher because it does file zipping and network calls.
        createBackup()
    }

    /** The backups the drive's backup folder holds, for the backup page's list. */
    override suspend fun parseBookList(): List<Named> = withContext(Dispatchers.IO) {
        // Unlike parseBackupList, this returns every file in the folder, unsorted and unfiltered.
        listFiles(getBackupFolderId())
    }

    // The interface's other restore steps, in the form of the WebDAV service's own (they come
    // without a body there as here): the drive restore runs through restoreFile.

    override suspend fun parseNotes() = withContext(Dispatchers.IO) {

    }

    override suspend fun parseReadingRecords() = withContext(Dispatchers.IO) {

    }

    override suspend fun parseCovers() = withContext(Dispatchers.IO) {

    }
}
