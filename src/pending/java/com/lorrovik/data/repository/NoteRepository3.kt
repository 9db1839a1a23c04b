package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import app.book.storage.dao.DatabaseHolder
import app.model2.NoteEntity
import com.lorrovik.data.db.NoteDatabase

/**
 * Note reads for the note screen and the random-note widget, over the note table.
 */
class NoteRepository3(app: Application = App.instance) : DatabaseHolder(app) {

    private val noteDao2 = NoteDao2(database as NoteDatabase)

    fun getNoteDao2(): NoteDao2 = noteDao2

    /**
     * Single-note lookups and the widget's random picks. Only live notes and tag links
     * (is_deleted = 0) count; a random pick is one note id, or null when no note matches.
     */
    class NoteDao2(private val database: NoteDatabase) {

        fun queryById(noteId: Long): NoteEntity? = database.noteQueryDao().findNoteById(noteId)

        fun findNoteEntityById(noteId: Long): NoteEntity? = queryById(noteId)

        fun getRandomNoteIdWithoutCondition(): Long? =
            randomId("SELECT id FROM note WHERE is_deleted = 0", emptyList())

        /** A note of one of the books. */
        fun getRandomNoteIdWithoutTag(bookIds: List<Long>): Long? =
            randomId("SELECT id FROM note WHERE is_deleted = 0 AND book_id IN (${marks(bookIds)})", bookIds)

        /** A note with at least one of the tags. */
        fun getRandomNoteIdOfOrType(tagIds: List<Long>): Long? =
            randomId("$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) GROUP BY n.id", tagIds)

        /** A note with all of the tags: labelCount is the number of tags asked for. */
        fun getRandomNoteIdOfAndType(tagIds: List<Long>, labelCount: Int): Long? =
            randomId(
                "$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) " +
                    "GROUP BY n.id HAVING COUNT(DISTINCT tn.tag_id) = ?",
                tagIds + labelCount,
            )

        /** A note of one of the books with at least one of the tags. */
        fun getRandomNoteIdOfBookAndTagOr(tagIds: List<Long>, bookIds: List<Long>): Long? =
            randomId(
                "$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) " +
                    "AND n.book_id IN (${marks(bookIds)}) GROUP BY n.id",
                tagIds + bookIds,
            )

        /** A note of one of the books with all of the tags. */
        fun getRandomNoteIdOfBookAndTagAnd(tagIds: List<Long>, labelCount: Int, bookIds: List<Long>): Long? =
            randomId(
                "$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) " +
                    "AND n.book_id IN (${marks(bookIds)}) GROUP BY n.id HAVING COUNT(DISTINCT tn.tag_id) = ?",
                tagIds + bookIds + labelCount,
            )

        private fun marks(ids: List<Long>): String = ids.joinToString(",") { "?" }

        private fun randomId(sql: String, args: List<Any>): Long? {
            database.openHelper.readableDatabase
                .query("$sql ORDER BY RANDOM() LIMIT 1", args.toTypedArray())
                .use { cursor -> return if (cursor.moveToFirst()) cursor.getLong(0) else null }
        }

        private companion object {
            const val TAGGED = "SELECT n.id FROM note n JOIN tag_note tn ON tn.note_id = n.id AND tn.is_deleted = 0"
        }
    }
}
