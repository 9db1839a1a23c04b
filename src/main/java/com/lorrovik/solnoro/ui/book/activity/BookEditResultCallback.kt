/*
 * Handles the result of one of the edit screen's dialogs, with index choosing how the result is
 * read: index 0 finishes the edit after a confirmation, while any other index takes a
 * YearMonthValue from a date picker.
 */
package com.lorrovik.solnoro.ui.book.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.compose.temporal.YearMonthValue

class BookEditResultCallback(
    private val activity: EditCollectionBookActivity,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // Each branch casts the result, so a result of the wrong type for the index throws
        // ClassCastException.
        if (index == 0) {
            result as MaterialDialog
            LiveEventBus.get<Any>("action_collection_book_edit_completed")
                .post(activity.viewModel.collectionBook)
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            result as YearMonthValue
            val pubDate = result.value.toString()
            val book = activity.viewModel.collectionBook.book
            // With no book, the picked date is dropped and the text field keeps its old value.
            if (book != null) {
                book.pubDate = pubDate
                activity.binding.pubDate.setText(pubDate)
            }
        }
    }
}
