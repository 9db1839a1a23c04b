package com.lorrovik.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.lorrovik.common.service.backup.service.BackupImportBuilder
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lazygeniouz.dfc.file.DocumentFileCompat
import com.lorrovik.common.R
import com.lorrovik.common.helper.StorageFile
import kotlin.lazy as unsafeLazy

class ExportPathProvider(private val context: Context) {

    val settingsStore = unsafeLazy { SpSecuritySettingHelper.getInstance(context) }
    private val appName: String = context.getString(R.string.app_name)

    /** 数据备份 */
    private val backupFolder: String = "数据备份"

    /** 字体 */
    val fontDirName: String = "字体"

    /** 导出 */
    private val exportFolder: String = "导出"

    private val textFolder: String = "Text"
    private val markdownFolder: String = "Markdown"

    private val pdfFolder: String = "PDF"

    /** 书籍 */
    private val bookFolder: String = "书籍"

    private val csvFolder: String = "csv"

    /**
     * True only above Android 10 (API 30 and later), so Android 10 itself still takes the
     * external-storage path in storageRoot.
     */
    val isScopeStorageEnabled: Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q

    /** Names of the export, backup and image folders under the app directory (the scope storage check looks for them). */
    val exportDirName: String get() = exportFolder
    val backupDirName: String get() = backupFolder
    val imageDirName: String = "图片"

    /**
     * The app directory under the picked [uri], with its export, backup and image folders made in
     * it; null when it can't be made (no write access to the folder).
     */
    fun createStorageFile(uri: Uri): StorageFile? = storageRoot(uri)?.also { root ->
        root.createDirectory(exportFolder)
        root.createDirectory(backupFolder)
        root.createDirectory(imageDirName)
    }

    /** Whether the app may write where it stores its files: the granted default directory ([isSafAvailable]). */
    fun hasStoragePermission(): Boolean = isSafAvailable()

    /** Takes persistable permission on the saved default URI and checks it through the document library. */
    fun isSafAvailable(): Boolean {
        val settingsUri = settingsStore.value.getRootDirUri() ?: return false
        return try {
            // Throws SecurityException when no persistable grant exists for the URI; the catch
            // below turns that into false.
            context.contentResolver.takePersistableUriPermission(
                settingsUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            )
            val uriSegmentList = settingsUri.pathSegments
            // Tree URIs are recognised by a first path segment of "tree" plus at least one more
            // segment; they pass true, anything else passes false. A null result counts as no
            // access.
            if (uriSegmentList.size >= 2 && "tree" == uriSegmentList[0]) {
                DocumentFileCompat.fromTreeUri(context, settingsUri)?.canWrite() ?: false
            } else {
                DocumentFileCompat.fromSingleUri(context, settingsUri)?.canWrite() ?: false
            }
        } catch (e: SecurityException) {
            false
        }
    }

    /** 生成导出的文本文件存放目录 */
    fun noteTextDir(): StorageFile {
        // Every call walks the whole chain from the storage root: <app>/导出/Text.
        return noteDir().createDirectory(textFolder)
            ?: throw IllegalStateException("Failed to create note text export dir")
    }

    /** 生成导出的 PDF 文件存放目录 */
    fun notePdfDir(): StorageFile {
        return noteDir().createDirectory(pdfFolder)
            ?: throw IllegalStateException("Failed to create note pdf export dir")
    }

    /** 生成导出的 Markdown 文件存放目录 */
    fun noteMarkdownDir(): StorageFile {
        return noteDir().createDirectory(markdownFolder)
            ?: throw IllegalStateException("Failed to create note markdown export dir")
    }

    fun noteDir(): StorageFile {
        return scopeStorageAppDir().createDirectory(exportFolder)
            ?: throw IllegalStateException("Failed to create note export dir")
    }

    /** 生成书籍导出的文件存放目录 */
    fun bookCsvDir(): StorageFile {
        // Resolves to <app>/导出/书籍/csv. A failure at either of the last two levels gives the same
        // message.
        return (scopeStorageAppDir().createDirectory(exportFolder)
            ?: throw IllegalStateException("Failed to create export dir"))
            .createDirectory(bookFolder)
            ?.createDirectory(csvFolder)
            ?: throw IllegalStateException("Failed to create book csv export dir")
    }

    /** 备份目录 */
    fun backupDir(): StorageFile {
        return scopeStorageAppDir().createDirectory(backupFolder)
            ?: throw IllegalStateException("Failed to create backup dir")
    }

    /** App directory under the given or saved URI on scoped storage, else under external storage; null on failure. */
    private fun storageRoot(uri: Uri? = null): StorageFile? {
        // Any exception from the helper becomes null. The `return null` inside is a non-local
        // return from storageRoot, made when no URI is given or saved.
        return runCatching {
            if (isScopeStorageEnabled) {
                val target = uri ?: settingsStore.value.getRootDirUri() ?: return null
                val helper = BackupImportBuilder()
                helper.uri = target
                helper
                    .build(context)
                    .createDirectory(appName)
            } else {
                val helper = BackupImportBuilder()
                helper.filePath = Environment.getExternalStorageDirectory().path
                helper
                    .build(context)
                    .createDirectory(appName)
            }
        }.getOrNull()
    }

    /**
     * Throws rather than returning null, so every public directory getter fails loudly when the
     * root is unavailable.
     */
    val rootDir: StorageFile
        get() = scopeStorageAppDir()

    private fun scopeStorageAppDir(): StorageFile {
        return storageRoot()
            ?: throw IllegalStateException("Failed to create scope storage app dir")
    }

    companion object {
        val factory = ExportPathProviderFactory(::ExportPathProvider)

        /** The one instance, built for [context]'s app on first use. */
        fun getInstance(context: Context): ExportPathProvider = factory.getInstance(context)

        /** The storage access checks for [context]'s app. */
        @JvmStatic
        fun getStoragePermissionHelper(context: Context): ExportPathProvider = ExportPathProvider(context)
    }

}
