package com.lorrovik.web.service

import model.Book
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.BookFilter

/**
 * 分组书籍排序器：统一处理“分组书籍”场景中的排序字段读取。
 */
object BookGroupSorter {
    // Only the map for the requested sort field is queried; the others stay empty.
    suspend fun loadSortContext(filter: BookFilter, sortField: String): GroupSortContext {
        // Rows are deduplicated by id so each book appears once in the list and in the id-keyed
        // maps built below.
        val books = BookCountRepository.queryBooks(filter).distinctBy { it.id }
        if (books.isEmpty()) {
            // With no books, return early and skip every per-id query.
            return GroupSortContext(
                books = emptyList(),
                modifyTimeMap = emptyMap(),
                lastReadTimeMap = emptyMap(),
                noteCountMap = emptyMap(),
                readTimeMap = emptyMap()
            )
        }

        val bookIds = books.map { it.id }
        val readingMap = if (sortField == "read_done_time") {
            BookCountRepository.queryLastReadTimeByBookIds(bookIds)
        } else {
            emptyMap()
        }
        val modifyTimeMap = if (sortField == "modify_time") {
            BookCountRepository.queryLatestTimes(books)
        } else {
            emptyMap()
        }

        // lastReadTimeMap gets an entry for every book only when the last-read query returned at
        // least one row; otherwise it stays empty.
        return GroupSortContext(
            books = books,
            modifyTimeMap = modifyTimeMap,
            lastReadTimeMap = if (readingMap.isNotEmpty()) books.associate { it.id to getSortTimestamp(it, readingMap) } else emptyMap(),
            noteCountMap = if (sortField == "note_count") {
                BookCountRepository.queryNoteCounts(bookIds)
            } else {
                emptyMap()
            },
            readTimeMap = if (sortField == "total_reading_time") {
                BookCountRepository.queryReadTimeByBookIds(bookIds)
            } else {
                emptyMap()
            }
        )
    }

}
