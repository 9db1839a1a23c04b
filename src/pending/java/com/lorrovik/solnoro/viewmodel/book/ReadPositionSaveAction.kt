/*
 * Saves a book's read position inside launchDebounced on the UI state, which shows a progress
 * message while it runs. A `when` picks one of three repository calls from whether a total is
 * given and from the book's type and position unit. After a successful save it notifies the view
 * model, the shared refresh callback and the event bus, then shows a result message. Success or
 * failure is then reported to onComplete.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import java.util.concurrent.CancellationException
import loading.launchDebounced
import app.observer2.SharedInstanceHolder
import app.network2.StringResources

internal class ReadPositionSaveAction(
    private val viewModel: GroupBooksViewModel,
    private val onComplete: (Boolean) -> Unit,
    private val totalValue: Int?,
    private val book: Book,
    private val readPosition: Double
) {

    suspend operator fun invoke() {
        val ok = viewModel.uiState.launchDebounced(StringResources.getString(R.string.update_read_position_progress)) {
            try {
                when {
                    // This branch is checked first, so with totalValue 300 a book of type 0 goes
                    // here even when positionUnit is 1.
                    totalValue != null && (book.type == 0 || book.positionUnit == 2) -> {
                        viewModel.bookRepository.saveReadingProgress(
                            book.id,
                            readPosition,
                            totalValue
                        )
                    }
                    // Reached only when the type is not 0 and the unit is not 2.
                    totalValue != null && book.positionUnit == 1 -> {
                        viewModel.bookRepository.updateReadingTime(
                            book.id,
                            readPosition,
                            totalValue
                        )
                    }
                    else -> {
                        // A null totalValue always lands here, whatever the type or unit.
                        viewModel.bookRepository.saveReadingDuration(
                            book.id,
                            readPosition
                        )
                    }
                }
                viewModel.notifyBookInfoChanged()
                SharedInstanceHolder.refreshBookList?.invoke()
                LiveEventBus.get<String>("action_book_info_changed").post("")
                viewModel.uiState.show(StringResources.getString(R.string.update_read_position_result))
                true
            } catch (throwable: Exception) {
                if (throwable is CancellationException) {
                    throw throwable
                }
                HelperUtils.postErrorMessage(throwable, viewModel.uiState)
                false
            }
        }
        // onComplete gets true only when the block returned exactly true.
        onComplete(ok == true)
    }
}
