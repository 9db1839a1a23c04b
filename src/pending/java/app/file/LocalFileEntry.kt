package app.file

import com.lorrovik.common.helper.StorageFile

class LocalFileEntry(val file: StorageFile) : Named {

    /**
     * Both values are read once here, so later changes to the file are not reflected.
     */
    override val name: String = file.name
    val isDirectory: Boolean = file.isDirectory
}
