/*
 * Hands a local file to the upload client and suspends until its callback yields a string. The
 * client gets the file path, a PNG name built from the prefix and a progress listener, while the
 * callback wraps the continuation that resumes the caller.
 */
package com.lorrovik.web.service

import android.content.Context
import app.upload.CosUrlCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import app.upload.CosClient
import app.upload.UploadProgressListener
import java.io.File

suspend fun CacheFileCleanup(context: Context, file: File, prefix: String): String {
    // The absolute path is taken before suspending and passed to the client as a plain string.
    val filePath = file.absolutePath
    // Suspends until the upload callback resumes the continuation
    val result = suspendCancellableCoroutine<String> { continuation ->
        CosClient.getInstance(context).uploadFile(
            filePath,
            CosClient.buildPngName(prefix),
            UploadProgressListener(1),
            CosUrlCallback(continuation as CancellableContinuation<Any?>)
        )
    }
    return result
}
