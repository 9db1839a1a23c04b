package files

import java.io.File

/** File helpers the storage and download code share. */
object FileUtils {

    /** The text after the name's last dot ("a.tar.gz" gives "gz"); empty when the name has none. */
    @JvmStatic
    fun getExtension(file: File): String = file.extension

    /** Deletes the directory at [path] with everything in it. */
    @JvmStatic
    fun deleteDirectory(path: String): Boolean = File(path).deleteRecursively()
}
