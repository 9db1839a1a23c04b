package com.lorrovik.common.helper

import android.graphics.Bitmap
import com.lorrovik.data.helper.note_parse_helper.AppleBooksFiles
import util.ImageFileUtils
import java.io.File
import java.io.FileOutputStream

// kind 0 saves a bitmap to the target as PNG; the other kinds accept the target itself
// and any file whose name is not an ignored entry
class FileTaskAction(
    private val kind: Int,
    private val target: File
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val bitmap = p1 as Bitmap
                // PNG is lossless, so the quality argument of 100 has no effect.
                FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                ImageFileUtils.onBitmapSaved(target)
            }
            1 -> {
                val directory = p1 as File
                // The target is kept even when its own name counts as an ignored entry.
                directory == target || AppleBooksFiles.isIgnoredEntry(directory.name).not()
            }
            else -> {
                val entry = p1 as File
                entry == target || AppleBooksFiles.isIgnoredEntry(entry.name).not()
            }
        }
    }
}
