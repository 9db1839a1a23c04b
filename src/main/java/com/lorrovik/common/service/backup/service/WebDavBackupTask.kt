/*
 * Uploads a zip of the local database files to a WebDAV folder. First it clears old backups on the
 * IO dispatcher. Next it creates the base directory with MKCOL if it is missing. Then it builds a
 * timestamped target URL, zips the files into the upload dir and PUTs the zip, deleting the local
 * copy afterwards. Last it starts the legacy cleanup in the background and returns the upload
 * directory.
 */
package com.lorrovik.common.service.backup.service

import android.os.Build
import android.text.TextUtils
import app.ui.util2.DateFormatter
import cleanup.LegacyWebDavCleanupWorker
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.ZipUtils
import io.reactivex.Completable
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import io.reactivex.schedulers.Schedulers

suspend fun WebDavBackupService.uploadBackupFile(): File {
    // The cleanup finishes before this upload touches the server.
    withContext(Dispatchers.IO) { cleanOldBackups() }

    if (!dao.exists(baseUrl)) {
        val mkcol = Request.Builder().url(baseUrl).method("MKCOL", null).build()
        dao.client.newCall(mkcol).execute().checkResponse()
    }

    val currentDateTime = DateFormatter.format("yyyy-MM-dd-HH-mm-ss", Date(System.currentTimeMillis()))
    // The name joins the second-resolution timestamp, the device name and a fixed "v3" suffix.
    val fileName = "${currentDateTime}-${Build.DEVICE}-v3"
    val dirAddress = if (!serverAddress.endsWith("/")) "$serverAddress/" else serverAddress
    // addPathSegment percent-encodes the Chinese folder name and the file name in the URL.
    val fullFileUrl = dirAddress.toHttpUrl().newBuilder()
        .addPathSegment("纸间书摘备份")
        .addPathSegment(fileName)
        .build()
        .toString()

    val uploadDir = PathUtils.getUploadDir(context)
    val backupFile = File(uploadDir, AppUtils.getZipFileName())
    // The database with its log and index, and the settings, as the local backup zips them.
    FileOutputStream(backupFile).use { ZipUtils.zipFiles(PathUtils.getDatabaseFiles(context), it) }

    val requestBody = backupFile.asRequestBody("multipart/form-data".toMediaType())
    // 没有锁令牌，因此不会附加 If 头
    val headersBuilder = Headers.Builder()
    if (!TextUtils.isEmpty(null)) {
        headersBuilder.add("If", "<$fullFileUrl> (<null>)")
    }
    val putRequest = Request.Builder().url(fullFileUrl).method("PUT", requestBody).headers(headersBuilder.build()).build()
    dao.client.newCall(putRequest).execute().checkResponse()
    // Reached only if the upload returns, as the drive's backup deletes its zip.
    backupFile.delete()

    // This cleanup is fire-and-forget: the function returns without waiting, and errors are only
    // printed.
    Completable.create(LegacyWebDavCleanupWorker(context))
        .subscribeOn(Schedulers.io())
        .subscribe({}, { it.printStackTrace() })

    // The result is the upload directory, not the zip, which was deleted.
    return uploadDir
}
