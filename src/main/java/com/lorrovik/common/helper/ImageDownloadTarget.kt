package com.lorrovik.common.helper

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Receives a downloaded image, copies it to [file] (its folder made when missing) and resumes the waiting
 * coroutine; a failed copy resumes it with the error.
 */
class ImageDownloadTarget(
    val context: Context,
    val file: File,
    val continuation: Continuation<Unit>,
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val copied = runCatching {
            file.parentFile?.mkdirs()
            resource.copyTo(file, overwrite = true)
        }
        copied.exceptionOrNull()?.let { continuation.resumeWithException(it) } ?: continuation.resume(Unit)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
