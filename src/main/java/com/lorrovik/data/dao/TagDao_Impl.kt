package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.model2.TagEntity
import io.reactivex.Maybe

/** TagDao over the app's Room database; each query runs read-only through performBlocking with the SQL of TagDao's @Query. */
class TagDao_Impl(private val __db: RoomDatabase) : TagDao {

    override fun getTagList(type: Int, userId: Long): List<TagEntity> =
        performBlocking(__db, true, false) { connection ->
            val stmt = connection.prepare("select * from tag where user_id=? and type=? order by tag_order asc")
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
}
