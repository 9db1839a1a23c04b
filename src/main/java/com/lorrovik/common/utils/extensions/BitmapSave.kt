package com.lorrovik.common.utils.extensions

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.lorrovik.common.R
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reading2.ImageCategory
import reading2.SourceNames

/**
 * Saves the bitmap as a PNG in the pictures folder named after the app, as
 * IMG_<category label>_<imageName>_<yyyyMMddHHmmss>.png (a blank [imageName] is left out), and
 * returns its media Uri, or null when the media store gives none. PNG is lossless, so [quality]
 * does not change the picture.
 */
suspend fun Bitmap.saveBitmap(
    context: Context,
    category: ImageCategory,
    imageName: String = "",
    quality: Int = 100,
): Uri? = withContext(Dispatchers.IO) {
    val appName = context.getString(R.string.app_name)
    val time = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
    val label = SourceNames.shareImageLabels[category]
    val title = if (imageName.isBlank()) "IMG_${label}_$time.png" else "IMG_${label}_${imageName}_$time.png"
    val resolver = context.contentResolver
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, title)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + appName)
        // Hidden from other apps until the bytes are written.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext null
        resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.PNG, quality, it) }
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        uri
    } else {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, title)
        FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, quality, it) }
        @Suppress("DEPRECATION")
        values.put(MediaStore.Images.Media.DATA, file.path)
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
}

/** [saveBitmap] in the argument form the book-collection page calls it by. */
suspend fun saveImage(bitmap: Bitmap, context: Context, imageCategory: ImageCategory, name: String): Uri? =
    bitmap.saveBitmap(context, imageCategory, name)
