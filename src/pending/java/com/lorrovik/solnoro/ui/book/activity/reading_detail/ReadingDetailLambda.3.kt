package com.lorrovik.solnoro.ui.book.activity.reading_detail

import android.content.Intent
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheetComponents
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateBookProgressSheetArgs
import com.lorrovik.solnoro.ui.compose.bottomsheet.EditStatus

/**
 * One instance per lambdaIndex; invoke casts value to the type that index expects, so a mismatched
 * value throws ClassCastException.
 */
class ReadingDetailLambda(
    private val activity: BookReadingDetailActivity,
    private val lambdaIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (lambdaIndex) {
            SAVE_READING_STATUS_SCORE_LAMBDA -> {
                activity.viewModel.saveReadingStatusScore(value as Int)
            }

            VIEW_BOOK_CAPTURE_LAMBDA -> {
                val bookId = (value as Book).id
                activity.startActivity(
                    Intent(activity, ShareBookReadingDetailActivity::class.java)
                        .putExtra("key_book_id", bookId)
                )
            }

            UPDATE_READING_STATUS_LAMBDA -> {
                val book = value as Book
                BookBottomSheetComponents.addComposeOverlay(
                    host = activity,
                    args = UpdateBookProgressSheetArgs(book = book),
                    owner = activity,
                    callback = ReadingDetailClickHandler(activity),
                )
            }

            BEFORE_DELETE_READING_STATUS_LAMBDA -> {
                activity.viewModel.readStatusEditor.beforeDeleteReadingStatus(value as String)
            }

            else -> {
                activity.viewModel.readStatusEditor.editSheetState.value =
                    EditStatus(value as BookReadStatusRecord)
            }
        }
    }

    private companion object {
        const val UPDATE_READING_STATUS_LAMBDA = 0
        const val VIEW_BOOK_CAPTURE_LAMBDA = 1
        const val BEFORE_DELETE_READING_STATUS_LAMBDA = 2
        const val SAVE_READING_STATUS_SCORE_LAMBDA = 3
    }
}
