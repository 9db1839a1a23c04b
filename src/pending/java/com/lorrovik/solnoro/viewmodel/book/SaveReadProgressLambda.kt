/*
 * Saves a book's reading position through the view model's repository and reports success or
 * failure to `onComplete`. The save runs inside `UiHelper.launchDebounced` with the current book
 * list state. On success it refreshes the shared source, posts a book-info change event and shows
 * a message.
 */
package com.lorrovik.solnoro.viewmodel.book

import app.network2.StringResources
import app.observer2.SharedInstanceHolder
import app.ui.support.UiHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.extensions.errorMessage
import java.util.concurrent.CancellationException

class SaveReadProgressLambda(
    private val viewModel: ReadCalendarViewModel,
    private val onComplete: (Boolean) -> Unit,
    private val totalValue: Int?,
    private val book: Book,
    private val readPosition: Double,
) {
    suspend operator fun invoke() {
        val previous = viewModel.bookListState
        val saved = UiHelper.launchDebounced(previous, StringResources.getString(2131888389)) {
            try {
                val repository = viewModel.bookRepository
                // Book type 0 or position unit 2 stores the position against the total value
                if (totalValue != null && (book.type == 0 || book.positionUnit == 2)) {
                    repository.saveReadingProgress(book.id, readPosition, totalValue)
                } else if (totalValue != null && book.positionUnit == 1) {
                    // Reached only when a total is given, the type is not 0 and the unit is 1; a
                    // null total always falls to the duration save.
                    repository.updateReadingTime(book.id, readPosition, totalValue)
                } else {
                    repository.saveReadingDuration(book.id, readPosition)
                }
                SharedInstanceHolder.cachedSource?.invoke()
                LiveEventBus.get<Any>("action_book_info_changed").post("")
                viewModel.messageState.show(StringResources.getString(2131889353))
                true
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops instead of being shown as a
                // failed save.
                if (e is CancellationException) throw e
                viewModel.messageState.show(e.message.errorMessage())
                false
            }
        }
        // A null result from `launchDebounced` counts as not saved, the same as false.
        onComplete(saved == true)
    }
}
