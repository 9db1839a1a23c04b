package functions

import android.graphics.BitmapFactory
import java.io.File
import java.io.FileNotFoundException

/**
 * The image parse page's loading steps; the index picks the step. 1: the picture's path, checked
 * to name a file that exists. 2: the prepared picture file, decoded into the bitmap the page shows.
 */
class ImageFunctions(private val index: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any = when (index) {
        1 -> {
            val path = value as String
            if (!File(path).isFile) throw FileNotFoundException(path)
            path
        }
        else -> {
            val file = value as File
            BitmapFactory.decodeFile(file.path) ?: throw FileNotFoundException(file.path)
        }
    }
}
