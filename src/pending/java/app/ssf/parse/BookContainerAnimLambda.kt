/*
 * Imports a book file: parses it on the IO dispatcher, saves and reports the books, deletes the
 * file on error, and in every case resets the importing flag and calls importFromServer.
 */
package app.ssf.parse

import com.lorrovik.solnoro.mvp.presenter.data.NoteImportServerPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

class BookContainerAnimLambda(private val presenter: NoteImportServerPresenter, private val file: File) {
  suspend operator fun invoke(scope: CoroutineScope) {
    try {
      presenter.importing = true
      presenter.importer.prepare()
      // Only parsing leaves the caller's dispatcher; saving and the importer calls run back on it.
      val bookList = withContext(Dispatchers.IO) { parseFile(file) }
      presenter.dao.saveBook(bookList)
      presenter.importer.hideProgress()
      presenter.importer.onImported(bookList, 9)
    } catch (_: CancellationException) {
      // a cancelled import ends quietly
    } catch (e: Exception) {
      presenter.importer.deleteFile(file)
      presenter.importer.hideProgress()
    } finally {
      // Runs even after cancellation, so the flag never stays set.
      presenter.importing = false
      presenter.importFromServer()
    }
  }
}
