package fileutils

import java.io.File

/** Deletes [file]; a file that cannot be deleted (or a refused access) is left as it is. */
fun deleteFileSafely(file: File) {
    try {
        file.delete()
    } catch (e: SecurityException) {
        // Left in place.
    }
}
