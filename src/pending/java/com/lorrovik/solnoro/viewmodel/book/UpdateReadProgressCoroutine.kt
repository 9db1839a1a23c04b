/*
 * Saves a book's reading position by one of three repository calls, chosen from the total, the
 * book type and the position unit, then reports the outcome to the user, the listeners and the
 * onComplete callback.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import java.util.concurrent.CancellationException
import listeners.BookChangeListeners
import loading.launchDebounced
import app.network2.StringResources

class UpdateReadProgressCoroutine(
    private val viewModel: BookShelfViewModel,
    private val onComplete: (Boolean) -> Unit,
    private val totalValue: Int?,
    private val book: Book,
    private val readPosition: Double
) {
    suspend operator fun invoke() {
        // The block's Boolean result reaches onComplete; anything other than true, null included,
        // is passed on as false.
        this@UpdateReadProgressCoroutine.viewModel.bookListViewModel.launchDebounced(
            message = StringResources.getString(R.string.hint_operation_is_being_performed),
        ) {
            try {
                // Type 0 books, and other books whose position unit is 2, are saved together with the total value
                if (totalValue != null && (book.type == 0 || book.positionUnit == 2)) {
                    viewModel.bookRepository.saveReadingProgress(book.id, readPosition, totalValue)
                } else if (totalValue != null && book.positionUnit == 1) {
                    viewModel.bookRepository.updateReadingTime(book.id, readPosition, totalValue)
                } else {
                    // Every null total ends here, as does, for example, a type 3 book with unit 0,
                    // which saves only the position.
                    viewModel.bookRepository.saveReadingDuration(book.id, readPosition)
                }
                // Notifications and the success tip follow only a save that returned without
                // throwing.
                BookChangeListeners.onBookChanged?.invoke()
                LiveEventBus.get<String>("action_book_info_changed").post("")
                viewModel.bookListViewModel.show(StringResources.getString(R.string.tip_edit_success))
                true
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                viewModel.bookListViewModel.show(e.message.errorMessage())
                false
            }
        }.let { isSuccess ->
            onComplete.invoke(isSuccess == true)
        }
    }
}
