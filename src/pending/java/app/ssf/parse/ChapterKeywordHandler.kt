/*
 * Runs one note import from a file: it marks the presenter as importing, parses the file inside
 * withContext, saves the result through the presenter's DAO and passes it to the importer. It then
 * always clears the flag and calls importFromServer, whether the import succeeded, failed or was
 * cancelled.
 */
package app.ssf.parse

import Wwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkk
import com.lorrovik.solnoro.mvp.presenter.data.NoteImportServerPresenter
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class ChapterKeywordHandler(
    private val presenter: NoteImportServerPresenter,
    private val file: File,
) {
    suspend fun run() {
        try {
            presenter.importing = true
            presenter.importer.prepare()
            val books = withContext(Kkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3) {
                parseAppleBooksNote(file)
            }
            val dao = NoteImportServerPresenter.getDao(presenter)
            dao.saveBook(books)
            presenter.importer.finish()
            presenter.importer.submit(books, 5L)
        } catch (e: CancellationException) {
            // A cancelled import ends quietly.
        } catch (e: Exception) {
            // Any other failure reports the file and still calls finish, as success does. A
            // cancellation skips both calls.
            presenter.importer.showParseFailed(file)
            presenter.importer.finish()
        } finally {
            presenter.importing = false
            NoteImportServerPresenter.importFromServer(presenter)
        }
    }
}
