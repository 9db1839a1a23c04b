package com.lorrovik.web.repository

import com.lorrovik.data.db.NoteDatabase
import provider.DatabaseProvider

class NoteQueryRepository {

    // 按筛选条件取出全部笔记，排序后返回指定页
    suspend fun queryNotePage(
        filter: NoteFilter,
        sortOrder: Int,
        page: Int,
        pageSize: Int
    ): WebNoteRepository.NotePagedResult {
        val allNotes = queryNotesByFilter(filter)
        // With no matching notes, this returns before the book lookup and the database check, so
        // an empty result never throws.
        if (allNotes.isEmpty()) {
            return WebNoteRepository.NotePagedResult(emptyList(), 0)
        }

        // These counts cover every undeleted note of the book, not only the notes that pass the
        // filter.
        val bookNotes = getNoteDao().queryNotes(
            SqlQueries.ComposeSpec("SELECT n.* FROM note n\nWHERE n.is_deleted = 0 AND n.book_id = ?",
                filter.bookId
            )
        )
        // 笔记类型数目
        val noteTypeCount = bookNotes.count { it.type == 1 }
        // 正文为空的笔记数目
        val noteSummaryCount = bookNotes.count { (it.text ?: "").isBlank() }
        val noteSortContext = NoteSortContext(
            noteTypeCount = noteTypeCount,
            noteSummaryCount = noteSummaryCount
        )

        val database: NoteDatabase = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val bookId = filter.bookId
        // 查不到记录时按 1 处理
        val noteCountInBook =
            (database.getBookDao().findByBookId(bookId)?.noteCount ?: 1).toInt()

        // A non-zero sortFlag sorts a mutable copy in place, leaving allNotes unchanged for the
        // tag counts.
        val orderedNotes = if (filter.sortFlag != 0L) {
            val notes = allNotes.toMutableList()
            sortNoteList(noteCountInBook, sortOrder, noteSortContext, notes)
            notes
        } else {
            filterByCondition(bookId, allNotes, sortOrder, noteCountInBook, noteSortContext)
        }

        // The total is taken after filterByCondition, which may return a different number of notes
        // than allNotes.
        val totalCount = orderedNotes.size
        // Pages start at 1: page 3 with pageSize 20 gives startIndex 40, so notes 40 to 59 are
        // returned.
        val startIndex = (page - 1) * pageSize
        val pageNotes = if (startIndex >= totalCount) {
            emptyList()
        } else {
            orderedNotes
                .drop(startIndex)
                .take(pageSize)
        }

        // Tag usage counts all filtered notes, not just this page.
        return WebNoteRepository.NotePagedResult(
            items = pageNotes,
            totalCount = totalCount,
            noteTagUsage = countTagOccurrences(allNotes)
        )
    }

    // 标签列表
    suspend fun loadNoteSummariesByBook(bookId: Long): List<BookNoteTagUsage> {
        return getNoteDao().queryTagUsagesByBook(bookId).map { entity ->
            BookNoteTagUsage(
                tagId = entity.id,
                name = entity.name,
                count = entity.noteCount
            )
        }
    }

    suspend fun loadAllNoteSummaries(): List<BookNoteTagUsage> {
        return getNoteDao().queryAllTagUsages().map { entity ->
            BookNoteTagUsage(
                tagId = entity.id,
                name = entity.name,
                count = entity.noteCount
            )
        }
    }
}
