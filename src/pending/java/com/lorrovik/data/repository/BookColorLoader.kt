/*
 * Maps each book id to its resolved colour, in book order, preferring a known colour and loading
 * the cover otherwise.
 */
package com.lorrovik.data.repository

import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.model.vo.Book
import app.util3.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.LinkedHashMap

internal class BookColorLoader(
    private val books: List<Book>,
    private val knownColors: Map<Long, ReadCalendarResolvedBookColor>,
    private val calendarRepository: CalendarRepository,
    private val activity: FragmentActivity,
) {
    /**
     * Once the scope is cancelled, the remaining books are skipped and the partial map is
     * returned; a repeated id keeps its first position.
     */
    suspend fun CoroutineScope.load(): LinkedHashMap<Long, ReadCalendarResolvedBookColor> =
        books.fold(LinkedHashMap()) { target, book ->
            if (!isActive) {
                return@fold target
            }
            target[book.id] = CommonUtils.getByLongKey(book.id, knownColors)
                ?: calendarRepository.loadCoverItem(activity, book)
            target
        }
}
