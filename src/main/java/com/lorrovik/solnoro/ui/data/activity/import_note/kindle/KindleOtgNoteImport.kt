package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.ui.data.activity.import_note.DefaultKindleImportParseGateway
import com.lorrovik.solnoro.ui.data.activity.import_note.parseDocumentFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Written from ImportReadyFile's calls: the OTG import's last step.

/** Reads the clippings file of the attached Kindle (the USB step) on the IO dispatcher (KindleSearchCoroutine). */
internal suspend fun KindleOtgImporter.readClippingsFromDevice(): ImportState = runImport { importFromUsb() }

/** Copies a picked clippings file into the cache on the IO dispatcher (KindleImportLoadCoroutine). */
internal suspend fun KindleOtgImporter.loadClippings(uri: Uri): KindleOtgFile = runFileRequest { importClippings(uri) }

/** Before an import: the device read that may still hold the Kindle is let go. */
internal fun KindleOtgImporter.clear() {
    closeDevice()
}

/**
 * Imports the ready clippings copy: it is parsed as the clippings file import parses a .txt file,
 * its books and notes are stored as that import stores them, and the copy is then removed.
 */
internal suspend fun KindleOtgImporter.kindleOTGImport(ready: Ready) {
    withContext(Dispatchers.IO) {
        val parsed = parseDocumentFile(DocumentFile.fromFile(ready.file.localFile), DefaultKindleImportParseGateway(context))
        NoteRepository(context.applicationContext as Application)
            // The whole clippings file is imported, as the import hub imports a posted list whole.
            .importNotesToDb(parsed.books.filterIsInstance<Book>().onEach { book -> book.isChecked = true; book.noteList.forEach { it.isChecked = true } })
            .blockingAwait()
        deleteCacheFile(ready.file.localFile)
    }
}
