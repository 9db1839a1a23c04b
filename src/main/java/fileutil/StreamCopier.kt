package fileutil

import java.io.File
import java.io.InputStream

/**
 * Copies a stream into a file, closing both.
 */
object StreamCopier {
    fun copy(input: InputStream, target: File) {
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
    }
}
