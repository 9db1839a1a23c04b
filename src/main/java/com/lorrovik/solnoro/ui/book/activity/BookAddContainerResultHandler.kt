/*
 * Acts as a three-argument callback for BookAddContainerActivity whose branch is fixed by arity,
 * and the third argument is never read. Arity 0 and the fallback either close the activity per the
 * autoBackHomePage preference or show the search source dialog while the tip key has no entries.
 * Arity 1 opens a book for editing only if its position matches the current page.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.lifecycle.lifecycleScope
import app.ui.util2.TextViewUtils
import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.launch

class BookAddContainerResultHandler(
    val firstArg: BookAddContainerActivity,
    val arity: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(firstValue: Any?, secondValue: Any?, thirdValue: Any?) {
        when (arity) {
            0 -> {
                // A book that is not new never triggers the dialog, and only the preference
                // decides whether to finish.
                if (firstArg.isNewBook.not()) {
                    if (firstArg.appPreferences.preferences.getBoolean("autoBackHomePage", false)) {
                        firstArg.finish()
                    }
                    return
                }
                if (TextViewUtils.hasEntries("AUTO_BACK_HOME_WHEN_ADD_BOOK_TIP").not()) {
                    firstArg.showSearchSourceDialog()
                }
            }
            1 -> {
                val position = firstValue as Int
                val book = secondValue as Book
                val viewModel = firstArg.viewModel
                // Events from pages other than the current one are ignored.
                if (position == viewModel.page) {
                    val bookType = viewModel.bookType
                    if (bookType != 1 && bookType != 2) {
                        // Type 4 targets collectionId, and every other type except 1 and 2 targets
                        // bookId.
                        openEditBook(book, bookType, if (bookType == 4) viewModel.collectionId else viewModel.bookId)
                    } else {
                        // Types 1 and 2 are both opened as type 1 with the group target
                        openEditBook(book, 1, viewModel.groupId)
                    }
                }
            }
            else -> {
                // Unlike arity 0, this branch checks the preference without regard to isNewBook.
                if (firstArg.appPreferences.preferences.getBoolean("autoBackHomePage", false)) {
                    firstArg.finish()
                    return
                }
                if (TextViewUtils.hasEntries("AUTO_BACK_HOME_WHEN_ADD_BOOK_TIP")) {
                    return
                }
                firstArg.showSearchSourceDialog()
            }
        }
    }

    private fun openEditBook(book: Book, bookType: Int, targetId: Long) {
        // Runs in lifecycleScope, so draft creation is cancelled along with the activity.
        firstArg.lifecycleScope.launch {
            EditBookLauncher.createDraftAndLaunch(
                firstArg,
                book,
                firstArg.viewModel.behavior,
                bookType,
                targetId
            ).onSuccess {
                firstArg.startActivity(it)
            }.onFailure {
                firstArg.showToast(firstArg.getString(2131887045))
            }
        }
    }
}
