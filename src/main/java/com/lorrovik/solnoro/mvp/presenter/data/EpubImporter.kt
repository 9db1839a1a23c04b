/*
 * Imports an epub picked as a DocumentFile: after an extension check it unzips the file into a
 * cache subfolder on the IO dispatcher, requires the unpacked tree to be recognized as an
 * IReaderSource and parses its notes into books. The books are then stored through the presenter's
 * repository and shown in the view. Cancellation is ignored, IllegalArgumentException shows its
 * own message as a toast, and any other exception ends the import state and shows the empty-notes
 * toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import app.base.BaseBookLinkActivity
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ZipUtils
import com.lorrovik.data.helper.note_parse_helper.AppleBooksFiles
import com.lorrovik.data.helper.note_parse_helper.IReaderSource
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import androidx.documentfile.provider.DocumentFile
import textutil.DocumentUtils
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 导入通过掌阅「笔记成书」生成的 epub 文件
 */
class EpubImporter(
    private val documentFile: DocumentFile,
    private val presenter: BraroVexPresenter
) {

    suspend fun importEpub() {
        try {
            // Lowercasing lets "EPUB" pass too; the thrown IllegalArgumentException is caught
            // below and its message shown as a toast.
            if (DocumentUtils.getExtension(documentFile).lowercase() != "epub") {
                throw IllegalArgumentException("仅支持导入通过「笔记成书」生成的 epub 文件")
            }
            (presenter.view as BraroVexActivity?)?.onImportStarted()
            val books = withContext(Dispatchers.IO) {
                val uuid: String = AppUtils.getUUID()
                val unzipRoot = File(presenter.activity.cacheDir, "unzip")
                if (!unzipRoot.exists()) {
                    unzipRoot.mkdirs()
                }
                val unzipFolder = File(unzipRoot, uuid)
                try {
                val openInputStream = DocumentUtils.openInputStream(documentFile, presenter.activity)
                    ?: throw Exception("epub 打开失败")
                ZipUtils.unzip(openInputStream, unzipFolder.path, Int.MAX_VALUE, Long.MAX_VALUE)
                // listFiles returns null when the path is not a readable directory, which is
                // reported as a parse failure.
                val fileArray: Array<File> = unzipFolder.listFiles() ?: throw Exception("解析失败")
                if (fileArray.isEmpty()) {
                    throw Exception("无法解析，epub 不包含任何文件")
                }
                val iReaderRoot = AppleBooksFiles.findSource(unzipFolder)
                // A failed require also throws IllegalArgumentException, so this message reaches
                // the toast path, not the empty-notes one.
                require(iReaderRoot is IReaderSource) { "无法识别掌阅笔记成书文件" }
                App.initDataSync()
                val noteParser = NoteParser(iReaderRoot.parserRoot.path, 6)
                // As the last expression, the note list becomes the result of withContext and is
                // assigned to books.
                noteParser.getNoteList()
                } finally {
                    // Runs on success, failure and cancellation alike, so unpacked files are not
                    // left in the cache.
                    unzipFolder.deleteRecursively()
                }
            }
            presenter.repository.insertBooks(books)
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showBooksWithNotes(
                24,
                books
            )
            // Reached only after books were stored and shown.
            AnalyticsTracker.track("掌阅")
        } catch (e: CancellationException) {
            // 协程被取消
        } catch (e: IllegalArgumentException) {
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BaseBookLinkActivity?)?.showToast(e.message ?: "无法识别掌阅笔记成书文件")
        } catch (e: Exception) {
            (presenter.view as BraroVexActivity?)?.onImportFinished()
            (presenter.view as BraroVexActivity?)?.showEmptyNotesToast()
        }
    }
}
