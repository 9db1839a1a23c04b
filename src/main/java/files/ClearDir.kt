package files

import java.io.File

/** Deletes everything inside this directory and keeps the directory itself. */
fun File.clearDir() {
    listFiles()?.forEach { it.deleteRecursively() }
}
