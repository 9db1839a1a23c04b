/*
 * Runs one import of a file: it shows loading, parses the file off the caller's dispatcher, saves
 * the resulting notes, then hides loading and shows them tagged with the given source. Any other
 * exception hides loading and shows an error instead.
 */
package app.feature.note.ssf.parse

import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiImportLongClickListener(
    private val presenter: BraroVexPresenter,
    private val source: Int,
    private val file: File
) {
    suspend operator fun invoke() {
        try {
            presenter.view.showLoading()
            // Only the parse runs on Dispatchers.IO; the save and view calls resume on the
            // caller's context.
            val list = withContext(Dispatchers.IO) {
                doubanParseBlock(file)
            }
            // The save comes before hideLoading, so a failed save takes the error branch and the
            // notes are never shown.
            presenter.notesBooks.saveNotes(list)
            presenter.view.hideLoading()
            presenter.view.showNotes(list, source)
        } catch (e: CancellationException) {
            // Cancellation ends the parse quietly, without touching the view.
        } catch (e: Exception) {
            presenter.view.hideLoading()
            presenter.view.showError()
        }
    }
}
