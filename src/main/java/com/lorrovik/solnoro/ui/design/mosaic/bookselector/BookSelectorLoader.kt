/*
 * Loads every book and its read-status records off the main thread, then sorts the books into
 * groups by year in the view model's state. A book with read records appears once per distinct
 * year of those records, each entry a copy whose readDoneTime is that year's changedDate. A book
 * with no records goes under its creation year. The loader writes straight into the view model's
 * backing fields: the loading flag and error first, then the groups, sorted keys and active index.
 * It resets all three on any exception and clears the loading flag in every outcome.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector

import com.lorrovik.common.model.vo.Book
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookSelectorLoader(private val viewModel: BookSelectorViewModel) {
    suspend fun load() {
        viewModel._isLoading.value = true
        // Clears any error from an earlier attempt so that a retry starts clean.
        viewModel._errorMessage.value = null
        try {
            val allBooks = withContext(Dispatchers.IO) { viewModel.bookRepository2.loadAllBooks() }
            val bookIds = allBooks.map { it.id }
            // Records are queried by the ids of the books just loaded, so this must run after the
            // first query.
            val allReadRecord = withContext(Dispatchers.IO) { viewModel.bookRepository2.queryBookReadRecords(bookIds) }
            val readRecordMapByBookId = allReadRecord.groupBy { it.bookId }
            // Keep one read record per year for each book
            val filterReadRecord = readRecordMapByBookId.mapValues { (_, recordList) ->
                recordList.map { record ->
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = record.readStatusRecordEntity.changedDate
                    val year = calendar.get(Calendar.YEAR)
                    // The distinctBy below keeps the first record of each year in repository
                    // order; its changedDate becomes that year's readDoneTime.
                    Pair(
                        first = year,
                        second = record.readStatusRecordEntity.changedDate
                    )
                }.distinctBy { it.first }
            }

            val groupedBooks = mutableMapOf<Int, MutableList<Book>>()
            allBooks.forEach { book ->
                val record = filterReadRecord[book.id]
                // groupBy never yields empty lists, so this is null only for a book that has no
                // records.
                if (record.isNullOrEmpty()) {
                    // Books without read records are grouped by their creation year
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = book.createdDateTime
                    val year = calendar.get(Calendar.YEAR)
                    groupedBooks.getOrPut(year) { mutableListOf() }.add(book)
                } else {
                    record.forEach {
                        val newBook = book.copy().apply { readDoneTime = it.second }
                        groupedBooks.getOrPut(it.first) { mutableListOf() }.add(newBook)
                    }
                }
            }

            // Years sort ascending, so {2023, 2021, 2024} becomes [2021, 2023, 2024].
            val targetKeys = groupedBooks.keys.sortedWith { a, b -> a - b }
            viewModel._booksByGroup.value = groupedBooks
            viewModel._groupKeys.value = targetKeys
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // Selects the current year if it has a group, otherwise index 0, the earliest year.
            // With keys [2021, 2023] in 2024, the index is 0.
            val targetIndex = viewModel._groupKeys.value.indexOf(currentYear).takeIf { it >= 0 } ?: 0
            viewModel._activeGroupIndex.intValue = targetIndex
        } catch (e: Exception) {
            // Failure empties the groups and index so the UI shows no stale data beside the error.
            viewModel._booksByGroup.value = emptyMap()
            viewModel._groupKeys.value = emptyList()
            viewModel._activeGroupIndex.intValue = 0
            viewModel._errorMessage.value = "书籍加载失败，点击重试"
            e.message
        } finally {
            viewModel._isLoading.value = false
        }
    }
}
