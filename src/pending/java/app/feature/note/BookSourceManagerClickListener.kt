/*
 * Shows loading, builds the book list from content on the IO dispatcher, saves it through the
 * presenter's book store, then passes it with source to the view's resolveNotes. Any failure other
 * than cancellation hides loading and shows the parse-failed message.
 */
package app.feature.note

import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookSourceManagerClickListener(
    private val presenter: BraroVexPresenter,
    private val source: Int,
    private val content: String
) {

    suspend fun invoke() {
        try {
            presenter.view.showLoading()
            // withContext suspends until loading ends and resumes on the caller's dispatcher,
            // where saving and the view calls below run.
            val books = withContext(Dispatchers.IO) {
                BookSourceManagerClickListenerBooks(content).invoke()
            }
            presenter.bookStore.saveBooks(books)
            presenter.view.hideLoading()
            (presenter.view as BraroVexActivity).resolveNotes(books, source)
        } catch (e: CancellationException) {
            // cancelled along with the scope, the view is left as it is
        } catch (e: Exception) {
            presenter.view.hideLoading()
            presenter.view.showParseFailed()
        }
    }
}
