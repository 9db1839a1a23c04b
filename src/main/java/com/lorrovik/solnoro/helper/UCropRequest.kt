package com.lorrovik.solnoro.helper

import android.net.Uri
import com.lorrovik.App
import com.lorrovik.common.utils.PathUtils

/**
 * The crop input for a picked or photographed picture: the picture (a content Uri) is copied to a
 * local file, and the square crop is written to a new png beside it.
 */
fun UCropRequest(from: Uri): CropParams {
    val context = App.context
    val source = PathUtils.createFilePath(context, "jpg")
    context.contentResolver.openInputStream(from)?.use { input -> source.outputStream().use { input.copyTo(it) } }
    return CropParams(source, PathUtils.createFilePath(context, "png"), 1f, 1f)
}
