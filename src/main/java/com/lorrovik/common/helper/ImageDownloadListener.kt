package com.lorrovik.common.helper

import android.content.Context
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Ends a suspended image download that failed: the waiting coroutine gets the failure, and the target is not
 * told, so the coroutine resumes once. A download that succeeds is left to [ImageDownloadTarget].
 */
class ImageDownloadListener(
    val context: Context,
    val file: File,
    val continuation: Continuation<Unit>,
) : RequestListener<File> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>,
        isFirstResource: Boolean,
    ): Boolean {
        continuation.resumeWithException(e ?: IOException("Image download failed: $model"))
        return true
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean = false
}
