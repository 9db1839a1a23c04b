/*
 * Saves a book's reading position through one of three repository calls, then reloads the book
 * into the view model and notifies listeners. The work runs inside importViewModel.launchDebounced
 * under a saving message, and its Boolean outcome is passed to onComplete.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingle
import observer.ObserverManager
import app.network2.StringResources
import tasks.launchDebounced
import java.util.concurrent.CancellationException

internal class ReadPositionSaver(
    private val noteViewModel: NoteViewModel,
    private val onComplete: (Boolean) -> Unit,
    private val totalValue: Int?,
    private val book: Book,
    private val readPosition: Double
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val importViewModel = noteViewModel.importViewModel
        val result = importViewModel.launchDebounced(StringResources.getString(R.string.ui_saving_reading_progress)) {
            try {
                // With a totalValue, type 0 or positionUnit 2 saves progress and positionUnit 1
                // updates reading time; a null totalValue always falls through to
                // saveReadingDuration.
                if (totalValue != null && (book.type == 0 || book.positionUnit == 2)) {
                    noteViewModel.repository.saveReadingProgress(book.id, readPosition, totalValue)
                } else if (totalValue != null && book.positionUnit == 1) {
                    noteViewModel.repository.updateReadingTime(book.id, readPosition, totalValue)
                } else {
                    noteViewModel.repository.saveReadingDuration(book.id, readPosition)
                }
                // The book is reloaded so currentBook holds the saved values before listeners are
                // notified.
                noteViewModel.currentBook = noteViewModel.repository.loadById(book.id).awaitSingle()
                ObserverManager.bookChangedListener?.invoke()
                LiveEventBus.get("action_book_info_changed").post("")
                noteViewModel.uiMessage.show(StringResources.getString(R.string.ui_read_progress_saved))
                true
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops instead of showing an error and
                // returning false.
                if (e is CancellationException) {
                    throw e
                }
                noteViewModel.uiMessage.show(errorMessage(e.message))
                false
            }
        }
        // Anything other than true, including null, is reported to onComplete as failure.
        onComplete(result == true)
    }
}
