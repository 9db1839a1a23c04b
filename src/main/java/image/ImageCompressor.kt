package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lorrovik.common.utils.PathUtils
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

/**
 * Compresses the picture at [path] to a JPEG in the upload folder and hands back the stored file's name (the name
 * PathUtils.getImageFile finds it by). [prefix] starts the name; [task] is the task number the callers pass (16).
 * Pictures larger than [MAX_SIDE] on their longer side are scaled down on decoding.
 */
class ImageCompressor @JvmOverloads constructor(
    private val context: Context,
    private val path: String,
    private val prefix: String,
    private val task: Int = 16,
) : Callable<String> {

    override fun call(): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        require(bounds.outWidth > 0 && bounds.outHeight > 0) { "not an image: $path" }
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IllegalArgumentException("not an image: $path")
        val name = "$prefix${System.currentTimeMillis()}.jpg"
        val file: File = PathUtils.getFileInUploadDir(context, name)
        file.parentFile?.mkdirs()
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        } finally {
            bitmap.recycle()
        }
        return name
    }

    companion object {
        private const val MAX_SIDE = 2048
        private const val QUALITY = 80
    }
}
