/*
 * Turns a FontItem's source into a File. Above API Q it copies the source stream into a "font"
 * folder under filesDir, creating that folder when it is absent, and returns the copy. On older
 * levels it returns a File built from the source's path. A null source gives null.
 */
package com.lorrovik.common.model.vo

import android.content.Context
import android.os.Build
import org.apache.commons.io.IOUtils as IoUtils
import java.io.File
import java.io.FileOutputStream

/**
 * 获取字体文件，API > 29 时先将字体保存到内部存储中
 */
@Suppress("BlockingMethodInNonBlockingContext")
suspend fun FontItem.saveFontFile(context: Context): File? {
    // source为空，返回空对象
    if (source == null) {
        return null
    }
    // API > 29，需要将字体作为文件写入到内部存储，并返回内部存储中的对象
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        val fontDir = File(context.filesDir, "font").run {
            when {
                exists() -> this
                mkdir() -> this
                else -> null
            }
        }
        val targetFile = File(fontDir, source.name)

        // Both streams are closed by use, and a same-named file already in the folder is
        // overwritten.
        source.openInputStream().use { input ->
            targetFile.outputStream().use { output ->
                IoUtils.copy(input, output)
            }
        }
        return targetFile
    }

    return File(source.getPath())
}
