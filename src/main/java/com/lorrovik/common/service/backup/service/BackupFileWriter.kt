package com.lorrovik.common.service.backup.service

import app.file.LocalFileEntry
import app.file.Named
import app.settings.PreferenceStore
import app.ui.support.UiHelper
import com.lorrovik.common.helper.importBackupData
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.ZipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lorrovik.common.utils.IOUtil
import java.io.File

class BackupFileWriter(
    private val handler: LocalBackupHandler,
    private val backupFile: StorageFile?,
    private val backup: Named,
) {

    /**
     * Returns true only when the staged preferences file was copied into place and then deleted; a
     * missing staged file makes copyTo throw instead.
     */
    suspend fun write(): Boolean {
        val ctx = handler.context

        withContext(Dispatchers.IO) {
            importBackupData(
                context = ctx,
                isZipPack = !(backup as LocalFileEntry).isDirectory,
                backupFile = backupFile!!,
            )
        }

        val databases = PathUtils.getDatabaseFiles(ctx)
        val dbDir = PathUtils.getDatabaseDir(ctx)
        val pkPrefix = PreferenceStore.getPreferences(ctx).dataKeyPrefix

        var result = false
        // The open database is closed first (the next use reopens it), so that closing it writes no log over the
        // restored files.
        NoteDatabase.destroyInstance()
        // A backup file is unpacked from its archive stream; a backup folder has each listed file
        // copied in by name.
        if (!(backup as LocalFileEntry).isDirectory) {
            // Unpack the archive into the database directory, then move the stored preferences file into place.
            UiHelper.deleteFiles(databases)
            if (backupFile != null) {
                ZipUtils.unzip(backupFile.openInputStream(), dbDir.path, Int.MAX_VALUE, Long.MAX_VALUE)
            }
            val b1 = File(dbDir, pkPrefix)
            b1.copyTo(PathUtils.getPreferencesFile(ctx), true)
            result = b1.delete()
        } else {
            // Existing databases are removed first so no file absent from the backup survives the
            // restore.
            UiHelper.deleteFiles(databases)
            backupFile!!.listFiles().forEach {
                // Entries whose names resolve outside dbDir, or to dbDir itself, are skipped.
                val target = resolveInside(dbDir, it.name) ?: return@forEach
                IOUtil.writeStreamToFile(it.openInputStream(), target)
            }
            val b1 = File(dbDir, pkPrefix)
            b1.copyTo(
                File(
                    ctx.filesDir.parentFile!!,
                    "shared_prefs${File.separator}${ctx.packageName}_preferences.xml"
                ),
                true
            )
            result = b1.delete()
        }
        return result
    }

    private fun resolveInside(dir: File, name: String): File? {
        val target = File(dir, name)
        val basePath = dir.canonicalFile.toPath()
        val targetPath = target.canonicalFile.toPath()
        // Canonical paths resolve "..", so "../x" fails the prefix check.
        return if (targetPath != basePath && targetPath.startsWith(basePath)) target else null
    }
}
