package com.lorrovik.web.repository

import androidx.room.RoomSQLiteQuery
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.model2.NoteEntity
import pelrebex.WebNoteRepository

/*
 * The raw note queries that NoteQueryRepository runs through WebNoteRepository: read-only outside a transaction,
 * as Room's generated DAOs read them.
 */

/** The notes of the caller's `SELECT n.* ...` query, each row as WebNoteRepository.cursorToNote reads it. */
internal suspend fun WebNoteRepository.queryNotes(query: SupportSQLiteQuery): List<NoteEntity> =
    raw(query) { st ->
        val notes = ArrayList<NoteEntity>()
        while (st.step()) notes += WebNoteRepository.cursorToNote(st)
        notes
    }

/** The number that the caller's `SELECT COUNT(*) ...` query gives. */
internal suspend fun WebNoteRepository.queryNoteIds(query: SupportSQLiteQuery): Int = count(query)

/** The number that the caller's `SELECT COUNT(*) ...` query gives. */
internal suspend fun WebNoteRepository.countNotes(query: SupportSQLiteQuery): Int = count(query)

private suspend fun WebNoteRepository.count(query: SupportSQLiteQuery): Int =
    raw(query) { st -> if (st.step()) st.getLong(0).toInt() else 0 }

private suspend fun <R> WebNoteRepository.raw(query: SupportSQLiteQuery, block: (SQLiteStatement) -> R): R {
    val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performSuspending(database, true, false) { connection: SQLiteConnection ->
        val st = connection.prepare(rawQuery.sql)
        try {
            rawQuery.getBindingFunction().invoke(st)
            block(st)
        } finally {
            st.close()
        }
    }
}
