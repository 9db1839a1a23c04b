/*
 * Reads book records for the reading statistics: the year list through AnnualReadStoreRepository,
 * and records for note ids through ReadStatusRepository, in batches. Ids are queried 900 at a
 * time, and cancellation is checked before each batch and once at the end.
 */
package com.lorrovik.data.repository

import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.db.NoteDatabase
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.time.ZoneId

class ChunkedNoteLoader(private val app: App) {
    /** The books finished in [year] (its bounds in [zone]), as the annual reading list reads them. */
    fun queryYearReadRecord(year: Int, zone: ZoneId): List<Book> =
        AnnualReadStoreRepository(app).getReadDoneBooks(year, zone)

    /** 笔记查询数据源。 */
    val noteQueryDao: ReadStatusRepository = ReadStatusRepository(NoteDatabase.getInstance(app))

    private val zoneId: ZoneId = ZoneId.systemDefault()

    /**
     * 2000 ids run as three queries of 900, 900 and 200 ids, with results kept in chunk order. An
     * empty list runs no query and returns an empty list.
     */
    suspend fun queryNotesInChunks(noteIds: List<Long>): List<Book> {
        val result = mutableListOf<Book>()
        for (chunk in (noteIds.chunked(900))) {
            // On cancellation this throws before the next query, and the records gathered so far
            // are dropped.
            currentCoroutineContext().ensureActive()
            result.addAll(noteQueryDao.queryReadStatusRecords(chunk))
        }
        currentCoroutineContext().ensureActive()
        return result
    }
}
