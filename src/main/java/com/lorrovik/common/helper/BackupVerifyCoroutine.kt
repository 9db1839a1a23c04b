/*
 * Checks a backup before a restore by reading its database's schema version from a scratch folder
 * in the cache. A zip backup is unpacked whole into that folder; otherwise only the database file
 * is copied into it. The version check runs only if that file exists afterwards. The folder is
 * wiped before and after, so each run starts empty.
 */
package com.lorrovik.common.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.error.BackupVersionException
import com.lorrovik.common.utils.ZipUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.File

internal suspend fun CoroutineScope.backupVerifyCoroutine(
    context: Context,
    isZipPack: Boolean,
    backupFile: StorageFile,
) {
    val workDir = File(context.cacheDir, "unzip")
    if (workDir.exists().not()) {
        workDir.mkdirs()
    }
    // Cleared first so leftovers from an earlier run can't stand in for this backup's database.
    val workRoot = File(workDir, "backup_verify_temp").apply {
        deleteRecursively()
        mkdirs()
    }
    val targetDbFile = File(workRoot, "xm_note.db")
    try {
        if (isZipPack) {
            backupFile?.openInputStream()?.let { inputStream ->
                ZipUtils.unzip(
                    inputStream = inputStream,
                    destinationPath = workRoot.path,
                    maxEntryCount = Int.MAX_VALUE,
                    maxTotalBytes = Long.MAX_VALUE
                )
            }
        } else {
            // If the backup holds no such file, nothing is copied and the version check below is
            // skipped.
            backupFile.findFile("xm_note.db")?.openInputStream()?.use { inputStream ->
                targetDbFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }

        if (targetDbFile.exists()) {
            var db: SQLiteDatabase? = null
            try {
                db = SQLiteDatabase.openDatabase(targetDbFile.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
                val version = db.version
                // 备份的数据库版本高于当前支持的版本
                if (version > 49) {
                    // For example, version 50 throws with (50, 49), while 49 or lower passes.
                    throw BackupVersionException(version, 49)
                }
            } catch (exception: Exception) {
                // Only the version error reaches the caller; any other failure opening or reading
                // the database is dropped and the check passes.
                if (exception is BackupVersionException) {
                    throw exception
                }
            } finally {
                db?.close()
            }
        }
    } finally {
        workRoot.deleteRecursively()
    }
}

/**
 * The check a restore runs on a backup before it replaces the data (its database is no newer than
 * the app reads), as [backupVerifyCoroutine] in a scope of its own; the drive restore calls it so.
 */
suspend fun importBackupData(context: Context, isZipPack: Boolean, backupFile: StorageFile) =
    coroutineScope { backupVerifyCoroutine(context, isZipPack, backupFile) }
