/*
 * Imports Apple Books notes from a ZIP the user picked. The outer invoke checks the extension,
 * then runs the nested class on the IO dispatcher to unzip and parse the file. It stores the
 * parsed books through the presenter's repository and updates the import view. Every failure
 * except cancellation ends the import on the view.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ZipUtils
import com.lorrovik.data.helper.note_parse_helper.IBooksNoteParser
import androidx.documentfile.provider.DocumentFile
import textutil.DocumentUtils
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppleBooksImportCoroutine(
  private val presenter: BraroVexPresenter,
  private val documentFile: DocumentFile,
) {

  suspend operator fun invoke() {
    try {
      val ext = DocumentUtils.getExtension(documentFile)
        .lowercase(Locale.ROOT)
      // The extension is lowercased with Locale.ROOT, so "ZIP" also passes. Any other extension
      // reaches the IllegalArgumentException branch, which shows this message as a toast.
      if (ext != "zip") {
        throw IllegalArgumentException("Apple Books 仅支持 ZIP 文件")
      }

      presenter.importView?.onImportStarted()
      // Unzipping and parsing do file I/O, so they run on Dispatchers.IO. The repository insert
      // and view calls afterwards run back on the caller's context.
      val books = withContext(Dispatchers.IO) {
        AppleBooksUnzipCoroutine(presenter, documentFile).invoke()
      }
      presenter.repository.insertBooks(books)
      presenter.importView?.onImportFinished()
      presenter.importView?.showBooksWithNotes(5, books)
      AnalyticsTracker.trackEvent("AppleBooks")
    } catch (e: CancellationException) {
      // Cancelled: leave the view untouched
      return
    } catch (e: IllegalArgumentException) {
      presenter.importView?.onImportFinished()
      presenter.importView?.showToast(e.message ?: "无法识别 Apple Books 文件")
    } catch (e: Exception) {
      presenter.importView?.onImportFinished()
      presenter.importView?.showEmptyNotesToast()
    }
  }

  internal class AppleBooksUnzipCoroutine(
    private val presenter: BraroVexPresenter,
    private val documentFile: DocumentFile,
  ) {

    suspend operator fun invoke(): List<Book> {
      val context = presenter.activity
      // Each import extracts into its own UUID-named folder under cache/upload, so two imports
      // never share a directory.
      val dirName = AppUtils.getUUID()
      val uploadDir = File(context.cacheDir, "upload").apply {
        if (!exists()) {
          mkdirs()
        }
      }
      val unzipDirPath = File(uploadDir, dirName).path

      val inputStream = DocumentUtils.openInputStream(documentFile, presenter.activity)
        ?: throw Exception("解析失败")
      ZipUtils.unzip(inputStream, unzipDirPath, Int.MAX_VALUE, Long.MAX_VALUE)

      val file = File(unzipDirPath)
      // listFiles returns null if the path is not a directory. Both that case and an empty folder
      // abort the parse with a plain Exception.
      val files = file.listFiles() ?: throw Exception("解析失败")
      if (files.isEmpty()) {
        throw Exception("解析失败")
      }

      val application = App.context
      // Parses the extracted folder, and the resulting list is what the outer invoke inserts and
      // shows.
      return IBooksNoteParser(application, unzipDirPath).getNoteList()
    }
  }

    /** Runs the import; the presenter starts each import job by run(). */
    suspend fun run() {
        invoke()
    }
}
