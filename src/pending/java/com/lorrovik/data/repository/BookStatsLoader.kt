/*
 * Builds a map from book ID to its loaded cover color, one book at a time in list order, stopping
 * early once the scope is cancelled.
 */
package com.lorrovik.data.repository

import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 为每本书加载封面颜色，并按书 ID 建立索引。
 *
 * 作用域不再活跃时提前结束，返回已加载的部分。
 */
suspend fun CalendarRepository.loadCoverItems(
    scope: CoroutineScope,
    books: List<Book>,
    activity: FragmentActivity,
): LinkedHashMap<Long, ReadCalendarResolvedBookColor> {
    return LinkedHashMap<Long, ReadCalendarResolvedBookColor>().apply {
        for (book in books) {
            if (!scope.isActive) break
            // A repeated book ID overwrites the earlier value but keeps its first position.
            put(book.id, loadCoverItem(activity, book))
        }
    }
}
