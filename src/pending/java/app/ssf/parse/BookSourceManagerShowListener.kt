/*
 * Parses a free-note file on the IO dispatcher, passes the result to notes and then to the view,
 * and swaps the loading state for an error on failure.
 */
package app.ssf.parse

import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BraroVexPresenter.startParseIReaderFreeNoteContent(file: File, source: Int) {
    try {
        view.showLoading()
        // Suspends until parsing finishes, so later steps always see the full result.
        val booksContent = withContext(Dispatchers.IO) {
            IReaderFreeNotesParser().parseFreeNoteBooks(file)
        }
        notes.toFirstRecord(booksContent)
        view.hideLoading()
        view.showParsedNotes(booksContent, source)
    } catch (exception: CancellationException) {
        // Cancelled: the view is left as it is.
    } catch (exception: Exception) {
        // Reached only for non-cancellation exceptions, because CancellationException, itself an
        // Exception, is caught first.
        view.hideLoading()
        view.showParseError()
    }
}
