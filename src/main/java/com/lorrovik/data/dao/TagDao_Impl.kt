package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.model2.TagEntity
import app.mapper.ItemVoMapper
import com.lorrovik.common.model.vo.Tag
import io.reactivex.Completable
import io.reactivex.Maybe

/** TagDao over the app's Room database; each query runs read-only through performBlocking with the SQL of TagDao's @Query. */
class TagDao_Impl(private val __db: RoomDatabase) : TagDao {

    override fun getTagList(type: Int, userId: Long): List<TagEntity> =
        performBlocking(__db, true, false) { connection ->
            val stmt = connection.prepare("select * from tag where user_id=? and type=? and is_deleted=0 order by tag_order asc")
            try {
                stmt.bindLong(1, userId)
                stmt.bindLong(2, type.toLong())
                val rows = ArrayList<TagEntity>()
                while (stmt.step()) rows.add(readTag(stmt))
                rows
            } finally {
                stmt.close()
            }
        }

    override fun getTagsByNoteIds(noteIds: List<Long>): List<NoteTagRelation> {
        val sql = StringBuilder("SELECT tag_note.note_id as note_id, tag.* FROM tag_note INNER JOIN tag ON tag_note.tag_id = tag.id WHERE tag_note.note_id IN (")
        appendPlaceholders(sql, noteIds.size)
        sql.append(") AND tag.is_deleted = 0 AND tag_note.is_deleted = 0 ORDER BY tag.tag_order ASC")
        return performBlocking(__db, true, false) { connection ->
            val stmt = connection.prepare(sql.toString())
            try {
                noteIds.forEachIndexed { i, id -> stmt.bindLong(i + 1, id) }
                val noteIdIndex = getColumnIndexOrThrow(stmt, "note_id")
                val rows = ArrayList<NoteTagRelation>()
                while (stmt.step()) rows.add(NoteTagRelation(stmt.getLong(noteIdIndex), readTag(stmt)))
                rows
            } finally {
                stmt.close()
            }
        }
    }

    override fun observeTags(type: Int, userId: Long): Maybe<List<TagEntity>> =
        Maybe.fromCallable { getTagList(type, userId) }

    override fun getTagByNameAndType(type: Int, title: String): TagEntity? =
        performBlocking(__db, true, false, TagLookupQuery(title, type, 1)) as TagEntity?

    override fun getTagIdsOfUser(userId: Long, tagIds: List<Long>, type: Int): List<Long> {
        val sql = StringBuilder("select id from tag where id in (")
        appendPlaceholders(sql, tagIds.size)
        sql.append(") and user_id=? and type=? and is_deleted=0")
        return performBlocking(__db, true, false) { connection ->
            val stmt = connection.prepare(sql.toString())
            try {
                tagIds.forEachIndexed { i, id -> stmt.bindLong(i + 1, id) }
                stmt.bindLong(tagIds.size + 1, userId)
                stmt.bindLong(tagIds.size + 2, type.toLong())
                val ids = ArrayList<Long>()
                while (stmt.step()) ids.add(stmt.getLong(0))
                ids
            } finally {
                stmt.close()
            }
        }
    }

    // Reads the tag columns of the current row by name, as Room maps TagEntity.
    private fun readTag(stmt: SQLiteStatement): TagEntity {
        val tag = TagEntity()
        tag.id = stmt.getLong(getColumnIndexOrThrow(stmt, "id"))
        tag.userId = stmt.getLong(getColumnIndexOrThrow(stmt, "user_id"))
        val nameIndex = getColumnIndexOrThrow(stmt, "name")
        tag.name = if (stmt.isNull(nameIndex)) null else stmt.getText(nameIndex)
        tag.color = stmt.getLong(getColumnIndexOrThrow(stmt, "color")).toInt()
        tag.tagOrder = stmt.getLong(getColumnIndexOrThrow(stmt, "tag_order")).toInt()
        tag.type = stmt.getLong(getColumnIndexOrThrow(stmt, "type")).toInt()
        tag.createdDate = stmt.getLong(getColumnIndexOrThrow(stmt, "created_date"))
        tag.updatedDate = stmt.getLong(getColumnIndexOrThrow(stmt, "updated_date"))
        tag.lastSyncDate = stmt.getLong(getColumnIndexOrThrow(stmt, "last_sync_date"))
        tag.isDeleted = stmt.getLong(getColumnIndexOrThrow(stmt, "is_deleted")).toInt()
        return tag
    }

    override val database: RoomDatabase get() = __db

    private val tagInsertAdapter = MultiTableInsertAdapter(19)

    override fun insert(tag: TagEntity): Maybe<Long> =
        Maybe.fromCallable { performBlocking(__db, false, true) { tagInsertAdapter.insertAndReturnId(it, tag) } }

    override fun getTags(userId: Long): Maybe<List<TagEntity>> =
        Maybe.fromCallable { readTags("select * from tag where user_id=? and is_deleted=0 order by tag_order asc", userId) }

    override fun getNoteTags(noteId: Long): Maybe<List<TagEntity>> =
        Maybe.fromCallable { readTags("select tag.* from tag join tag_note on tag.id = tag_note.tag_id where tag_note.note_id =? and tag_note.is_deleted=0 and tag.is_deleted=0", noteId) }

    override fun queryTagByBookId(bookId: Long): Maybe<List<Tag>> =
        Maybe.fromCallable {
            ItemVoMapper.toVoList(readTags("select tag.* from tag join tag_book on tag.id = tag_book.tag_id where tag_book.book_id =? " +
                "and tag_book.is_deleted=0 and tag.is_deleted=0 order by tag.tag_order asc", bookId))
        }

    private fun readTags(sql: String, id: Long): List<TagEntity> =
        performBlocking(__db, true, false) { connection ->
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, id)
                val rows = ArrayList<TagEntity>()
                while (stmt.step()) rows.add(readTag(stmt))
                rows
            } finally {
                stmt.close()
            }
        }

    override fun update(id: Long, name: String, color: Int, order: Int): Completable =
        Completable.fromAction {
            performBlocking(__db, false, true) { connection ->
                val stmt = connection.prepare("update tag set name=?, color=?, tag_order=?, updated_date=? where id=?")
                try {
                    stmt.bindText(1, name)
                    stmt.bindLong(2, color.toLong())
                    stmt.bindLong(3, order.toLong())
                    stmt.bindLong(4, System.currentTimeMillis())
                    stmt.bindLong(5, id)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
        }

    override fun delete(id: Long) {
        write("update tag set updated_date=?, is_deleted=1 where id=?", System.currentTimeMillis(), id)
    }

    private fun write(sql: String, vararg args: Long) {
        performBlocking(__db, false, true) { connection ->
            val stmt = connection.prepare(sql)
            try {
                args.forEachIndexed { i, arg -> stmt.bindLong(i + 1, arg) }
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }
}
