package com.lorrovik.web.repository

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.model2.NoteEntity
import pelrebex.WebChapterResult
import pelrebex.WebNoteImageResult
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

/** The note count of each chapter that the caller's `SELECT n.chapter_id AS chapterId, COUNT(*) AS noteCount ...` gives. */
internal suspend fun WebNoteRepository.countNotesPerChapter(query: SupportSQLiteQuery): List<ChapterNoteCount> =
    raw(query) { st ->
        val counts = ArrayList<ChapterNoteCount>()
        while (st.step()) {
            counts += ChapterNoteCount(
                st.getLong(getColumnIndexOrThrow(st, "chapterId")),
                st.getLong(getColumnIndexOrThrow(st, "noteCount")).toInt()
            )
        }
        counts
    }

/** The live tags on the book's live notes, each with the number of those notes, in tag order. */
internal suspend fun WebNoteRepository.queryTagUsagesByBook(bookId: Long): List<BookNoteTagUsage> =
    tagUsages("AND n.book_id = ?", listOf(bookId))

/** The live tags on all live notes, each with the number of those notes, in tag order. */
internal suspend fun WebNoteRepository.queryAllTagUsages(): List<BookNoteTagUsage> = tagUsages("", emptyList())

private suspend fun WebNoteRepository.tagUsages(noteFilter: String, args: List<Any>): List<BookNoteTagUsage> {
    val sql = "SELECT t.id AS id, t.name AS name, COUNT(DISTINCT n.id) AS noteCount FROM tag t " +
        "INNER JOIN tag_note tn ON tn.tag_id = t.id AND tn.is_deleted = 0 " +
        "INNER JOIN note n ON n.id = tn.note_id AND n.is_deleted = 0 " +
        "WHERE t.is_deleted = 0 $noteFilter GROUP BY t.id ORDER BY t.tag_order ASC, t.id ASC"
    return raw(SimpleSQLiteQuery(sql, args.toTypedArray())) { st ->
        val usages = ArrayList<BookNoteTagUsage>()
        while (st.step()) {
            usages += BookNoteTagUsage(st.getLong(0), if (st.isNull(1)) "" else st.getText(1), st.getLong(2).toInt())
        }
        usages
    }
}

/** Takes the notes of the chapters out of them (chapter 0), stamping [updatedDate]; in one write transaction. */
internal suspend fun WebNoteRepository.detachNotesFromChapters(updatedDate: Long, chapterIds: List<Long>) {
    val sql = "UPDATE note SET chapter_id = 0, updated_date = ? " +
        "WHERE chapter_id IN (${chapterIds.joinToString(",") { "?" }}) AND is_deleted = 0"
    performSuspending(database, false, true) { connection: SQLiteConnection ->
        val st = connection.prepare(sql)
        try {
            st.bindLong(1, updatedDate)
            chapterIds.forEachIndexed { i, id -> st.bindLong(i + 2, id) }
            st.step()
        } finally {
            st.close()
        }
    }
}

/** The live tags of the notes, each note's in tag order. */
internal suspend fun WebNoteRepository.getTagsForNotes(noteIds: List<Long>): List<BookNoteTagRow> =
    byIds(
        "SELECT tn.note_id, t.id, t.name FROM tag_note tn INNER JOIN tag t ON t.id = tn.tag_id " +
            "WHERE tn.note_id IN (${marks(noteIds)}) AND tn.is_deleted = 0 AND t.is_deleted = 0 " +
            "ORDER BY tn.note_id ASC, t.tag_order ASC, t.id ASC", noteIds
    ) { st -> BookNoteTagRow(st.getLong(0), st.getLong(1), if (st.isNull(2)) "" else st.getText(2)) }

/** How many of the tags are live. */
internal suspend fun WebNoteRepository.countActiveTagsByIds(tagIds: List<Long>): Int =
    byIds("SELECT COUNT(*) FROM tag WHERE id IN (${marks(tagIds)}) AND is_deleted = 0", tagIds) { st ->
        st.getLong(0).toInt()
    }.firstOrNull() ?: 0

/** The live images of the live notes, each note's in image order. */
internal suspend fun WebNoteRepository.loadAttachImages(noteIds: List<Long>): List<WebNoteImageResult> =
    byIds(
        "SELECT note_id, id, image_url FROM attach_image WHERE note_id IN (${marks(noteIds)}) AND is_deleted = 0 " +
            "AND trim(COALESCE(image_url, '')) != '' ORDER BY note_id ASC, id ASC", noteIds
    ) { st -> WebNoteImageResult(st.getLong(0), st.getLong(1), st.getText(2)) }

/** The live chapters of the ids, by id, with their titles. */
internal suspend fun WebNoteRepository.loadChaptersByIds(chapterIds: List<Long>): List<WebChapterResult> =
    byIds(
        "SELECT id, title FROM chapter WHERE id IN (${marks(chapterIds)}) AND is_deleted = 0 ORDER BY id ASC", chapterIds
    ) { st -> WebChapterResult(st.getLong(0), if (st.isNull(1)) "" else st.getText(1)) }

private fun marks(ids: List<*>) = ids.joinToString(",") { "?" }

private suspend fun <T> WebNoteRepository.byIds(sql: String, ids: List<Long>, row: (SQLiteStatement) -> T): List<T> =
    performSuspending(database, true, false) { connection: SQLiteConnection ->
        val st = connection.prepare(sql)
        try {
            ids.forEachIndexed { i, id -> st.bindLong(i + 1, id) }
            val rows = ArrayList<T>()
            while (st.step()) rows += row(st)
            rows
        } finally {
            st.close()
        }
    }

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
