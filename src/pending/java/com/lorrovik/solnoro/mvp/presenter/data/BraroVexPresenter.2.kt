package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.ReedenNoteParser
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util8.ImageUtils
import app.reader.feature.ui.view.reading.ImportView
import java.util.concurrent.CancellationException

/**
 * 笔记导入
 */
class BraroVexPresenter {

    /**
     * Must be set before loadFromDocument.
     */
    lateinit var context: Context
    var activity: ImportView? = null
    private val repository by lazy { BookRepository2() }

    suspend fun loadFromDocument(documentFile: DocumentFile) {
        // Cancellation is caught ahead of the general handler, so a cancelled load ends silently
        // without the empty-notes toast. Any other failure, including reading or parsing, ends the
        // import UI and shows that toast.
        try {
            (activity as BraroVexActivity?)?.onImportStarted()
            val uri: Uri = Uri.parse(documentFile.uri.toString())
            // Reading and parsing run on the IO dispatcher. Insertion and UI calls run on the
            // caller's context afterwards.
            val result = withContext(Dispatchers.IO) {
                App.initDataSync()
                // 读取文本
                val text = ImageUtils.readTextFromUri(context, uri)
                ReedenNoteParser(text).parse()
            }
            repository.insertBooks(result)
            (activity as BraroVexActivity?)?.onImportFinished()
            (activity as BraroVexActivity?)?.showBooksWithNotes(26, result)
            AnalyticsTracker.track("Reeden")
        } catch (_: CancellationException) {
        } catch (_: Exception) {
            (activity as BraroVexActivity?)?.onImportFinished()
            (activity as BraroVexActivity?)?.showEmptyNotesToast()
        }
    }

}
