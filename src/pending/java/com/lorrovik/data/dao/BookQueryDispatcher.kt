package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import app.model2.NoteEntity

/**
 * Runs one fixed query on the given connection, chosen by successCount. The result type depends on
 * the code: a list of ids, a count, a single id or a list of NoteEntity. Codes outside 0 to 7
 * return null without touching the connection.
 */
class BookQueryDispatcher(val successCount: Int) : (SQLiteConnection) -> Any?  {
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (successCount) {
      0x0 -> return loadRandomUntaggedNoteIds(connection)
      0x1 -> return loadRandomIdeaNoteIds(connection)
      0x2 -> return countIdeaNotes(connection)
      0x3 -> return loadRandomImageNoteIds(connection)
      0x4 -> return countImageNotes(connection)
      0x5 -> return findRandomNoteId(connection)
      0x6 -> return loadNoteIdsByBook(connection)
      0x7 -> return loadAllNotes(connection)
            else -> null
    }
    }

    private fun loadRandomUntaggedNoteIds(connection: SQLiteConnection): Any? {
        // A note counts as untagged when it has no tag_note row with is_deleted=0, so a note whose
        // tag links are all soft-deleted is included. random() gives a new order on every call.
        val stmtResult = connection.prepare("select note.id from note join book on note.book_id=book.id where  note.id not in (select note_id from tag_note where is_deleted=0) and note.is_deleted=0 and book.is_deleted=0  order by random()")
        try {
            val mutableLongList = ArrayList<Long>()
            while (stmtResult.step()) {
                val elem = stmtResult.getLong(0)
                mutableLongList.add(elem)
            }
            val resultResult = mutableLongList
            return resultResult
        } finally {
            // Every query closes its statement in finally, so the statement is released even when
            // a read throws partway through.
            stmtResult.close()
        }
    }
    private fun loadRandomIdeaNoteIds(connection: SQLiteConnection): Any? {
        // trim() drops ideas that are only whitespace. Notes under a soft-deleted book are left
        // out by the join.
        val stmtResult = connection.prepare("select note.id from note join book on note.book_id=book.id where note.idea is not null and trim(note.idea) != '' and note.is_deleted=0 and book.is_deleted=0  order by random()")
        try {
            val mutableLongList = ArrayList<Long>()
            while (stmtResult.step()) {
                val elem = stmtResult.getLong(0)
                mutableLongList.add(elem)
            }
            val resultResult = mutableLongList
            return resultResult
        } finally {
            stmtResult.close()
        }
    }
    private fun countIdeaNotes(connection: SQLiteConnection): Any? {
        // There is no book join here, unlike code 1, so notes under a soft-deleted book are
        // counted. This count can therefore be larger than the size of the code 1 list.
        val stmtResult = connection.prepare("select count(*) from note where idea is not null and trim(idea) != '' and is_deleted = 0")
        try {
            // count(*) always yields one row, so a Long comes back even when nothing matches (0).
            val resultResult = if (stmtResult.step() && !stmtResult.isNull(0)) stmtResult.getLong(0) else null
            return resultResult
        } finally {
            stmtResult.close()
        }
    }
    private fun loadRandomImageNoteIds(connection: SQLiteConnection): Any? {
        val stmtResult = connection.prepare("select note.id from note join book on note.book_id=book.id where note.id  in (select note_id from attach_image where is_deleted = 0) and note.is_deleted=0 and book.is_deleted=0  order by random()")
        try {
            val mutableLongList = ArrayList<Long>()
            while (stmtResult.step()) {
                val elem = stmtResult.getLong(0)
                mutableLongList.add(elem)
            }
            val resultResult = mutableLongList
            return resultResult
        } finally {
            stmtResult.close()
        }
    }
    private fun countImageNotes(connection: SQLiteConnection): Any? {
        // There is no book join, so this can be larger than the size of the code 3 list.
        val stmtResult = connection.prepare("select count(*) from note where id  in (select note_id from attach_image where is_deleted = 0) and is_deleted = 0")
        try {
            val resultResult = if (stmtResult.step() && !stmtResult.isNull(0)) stmtResult.getLong(0) else null
            return resultResult
        } finally {
            stmtResult.close()
        }
    }
    private fun findRandomNoteId(connection: SQLiteConnection): Any? {
        // There is no trim and no book join here. A whitespace-only content or idea qualifies, and
        // so does a note under a soft-deleted book. A NULL column fails its != test, so the other
        // column must be non-empty. Returns null when no note matches.
        val stmtResult = connection.prepare("select note.id from note where (note.content!='' or note.idea!='') and note.is_deleted=0 order by random() limit 1")
        try {
            val resultResult = if (stmtResult.step() && !stmtResult.isNull(0)) stmtResult.getLong(0) else null
            return resultResult
        } finally {
            stmtResult.close()
        }
    }
    private fun loadNoteIdsByBook(connection: SQLiteConnection): Any? {
        // Notes are grouped by book with the highest book_id first, and in insertion-id order
        // within a book.
        val stmtResult = connection.prepare("select note.id from note where (note.content!='' or note.idea!='') and note.is_deleted=0 order by note.book_id desc, note.id asc ")
        try {
            val mutableLongList = ArrayList<Long>()
            while (stmtResult.step()) {
                val elem = stmtResult.getLong(0)
                mutableLongList.add(elem)
            }
            val resultResult = mutableLongList
            return resultResult
        } finally {
            stmtResult.close()
        }
    }
    private fun loadAllNotes(connection: SQLiteConnection): Any? {
        val stmtResult = connection.prepare("select note.* from note join book on note.book_id=book.id where book.is_deleted=0 and note.is_deleted=0")
        try {
            val stmtResult_for_id_4 = stmtResult
            // Column positions are looked up by name once, before stepping. The loop reads by
            // these indexes, so the column order of note.* does not matter.
            var id_4: Int = getColumnIndexOrThrow(stmtResult_for_id_4, "id")
            val stmtResult_for_book_id_5 = stmtResult
            var book_id_5: Int = getColumnIndexOrThrow(stmtResult_for_book_id_5, "book_id")
            val stmtResult_for_chapter_id_6 = stmtResult
            var chapter_id_6: Int = getColumnIndexOrThrow(stmtResult_for_chapter_id_6, "chapter_id")
            val stmtResult_for_content_7 = stmtResult
            var content_7: Int = getColumnIndexOrThrow(stmtResult_for_content_7, "content")
            val stmtResult_for_idea_8 = stmtResult
            var idea_8: Int = getColumnIndexOrThrow(stmtResult_for_idea_8, "idea")
            val stmtResult_for_position_9 = stmtResult
            var position_9: Int = getColumnIndexOrThrow(stmtResult_for_position_9, "position")
            val stmtResult_for_position_unit_10 = stmtResult
            var position_unit_10: Int = getColumnIndexOrThrow(stmtResult_for_position_unit_10, "position_unit")
            val stmtResult_for_weread_range_11 = stmtResult
            var weread_range_11: Int = getColumnIndexOrThrow(stmtResult_for_weread_range_11, "weread_range")
            val stmtResult_for_include_time_12 = stmtResult
            var include_time_12: Int = getColumnIndexOrThrow(stmtResult_for_include_time_12, "include_time")
            val stmtResult_for_created_date_13 = stmtResult
            var created_date_13: Int = getColumnIndexOrThrow(stmtResult_for_created_date_13, "created_date")
            val stmtResult_for_updated_date_14 = stmtResult
            var updated_date_14: Int = getColumnIndexOrThrow(stmtResult_for_updated_date_14, "updated_date")
            val stmtResult_for_last_sync_date_15 = stmtResult
            var last_sync_date_15: Int = getColumnIndexOrThrow(stmtResult_for_last_sync_date_15, "last_sync_date")
            val stmtResult_for_is_deleted_16 = stmtResult
            var is_deleted_16: Int = getColumnIndexOrThrow(stmtResult_for_is_deleted_16, "is_deleted")
            val mutableObjectList = ArrayList<NoteEntity>()
            while (stmtResult.step()) {
                val mutable_NoteEntity = NoteEntity()
                var eagerResult: Long
                        mutable_NoteEntity.id = stmtResult.getLong(id_4)
                eagerResult = stmtResult.getLong(book_id_5)
                        mutable_NoteEntity.bookId = eagerResult
                eagerResult = stmtResult.getLong(chapter_id_6)
                        mutable_NoteEntity.chapterId = eagerResult
                        // Text columns are null-checked so that a NULL stays null rather than
                        // being read as text.
                        mutable_NoteEntity.content = if (!stmtResult.isNull(content_7)) {
                            stmtResult.getText(content_7)
                        }
                        else {
                                null
                        }
                        mutable_NoteEntity.idea = if (!stmtResult.isNull(idea_8)) {
                            stmtResult.getText(idea_8)
                        }
                        else {
                                null
                        }
                        mutable_NoteEntity.position = if (!stmtResult.isNull(position_9)) {
                            stmtResult.getText(position_9)
                        }
                        else {
                                null
                        }
                eagerResult = stmtResult.getLong(position_unit_10)
                        // toInt() keeps only the low 32 bits. For example, 4294967297 becomes 1.
                        mutable_NoteEntity.positionUnit = eagerResult.toInt()
                        mutable_NoteEntity.weReadRange = if (!stmtResult.isNull(weread_range_11)) {
                            stmtResult.getText(weread_range_11)
                        }
                        else {
                                null
                        }
                eagerResult = stmtResult.getLong(include_time_12)
                        mutable_NoteEntity.includeTime = eagerResult.toInt()
                eagerResult = stmtResult.getLong(created_date_13)
                        mutable_NoteEntity.createdDate = eagerResult
                eagerResult = stmtResult.getLong(updated_date_14)
                        mutable_NoteEntity.updatedDate = eagerResult
                eagerResult = stmtResult.getLong(last_sync_date_15)
                        mutable_NoteEntity.lastSyncDate = eagerResult
                eagerResult = stmtResult.getLong(is_deleted_16)
                        // The where clause keeps only is_deleted=0 rows, so this is always 0 here.
                        mutable_NoteEntity.isDeleted = eagerResult.toInt()
                mutableObjectList.add(mutable_NoteEntity)
            }
            val resultResult = mutableObjectList
            return resultResult
        } finally {
            stmtResult.close()
        }
    }
}
