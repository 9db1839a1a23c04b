package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.content.Context
import java.io.File

/**
 * Removes [file], a copy of an imported Kindle file that the import made itself, once the import is
 * done with it. A file that is already gone is left as it is.
 */
fun removeOwnedFile(context: Context, file: File) {
    if (file.exists()) {
        file.delete()
    }
}
