/*
 * Wraps a reading-data sync for one book as a suspend function value that a coroutine builder can
 * run with its scope.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.content.Context
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.WeReadHelper
import kotlinx.coroutines.CoroutineScope

class BookStatisticsSaveLambda(
    private val context: Context,
    private val book: Book,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The sync is keyed only by the book's id, using the context given at construction.
        WeReadHelper.syncReadingData(context, book.id)
    }
}
