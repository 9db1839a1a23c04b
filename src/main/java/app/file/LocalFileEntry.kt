/*
 * Wraps a StorageFile as a Named entry, storing its name and directory flag at construction.
 */
package app.file

import com.lorrovik.common.helper.StorageFile

class LocalFileEntry(val file: StorageFile) : Named {

    private val fileName: String = file.name
    override fun getName(): String = fileName
    val isDirectory: Boolean = file.isDirectory
}
