package util

import java.io.File

/** Steps on image files that the app writes. */
object ImageFileUtils {

    /** After a bitmap is written to [file]: the saved file is what the chain goes on with. */
    @JvmStatic
    fun onBitmapSaved(file: File): File = file
}
