package com.lorrovik.web.service

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.model2.TagEntity
import com.lorrovik.data.dao.TagDao
import com.lorrovik.data.dao.write

// The tag routes' reads and writes on the tag DAO (rename, delete); values bound as parameters.

/** The tag's type (1 book tags, otherwise note tags), as the tag routes read it. */
internal val TagEntity.tagType: Int get() = type

private fun TagDao.change(sql: String, vararg args: Any): Int = database.write(sql, args.toList())

/** The live tag of that id, or null when there is none. */
internal fun TagDao.getTagById(id: Long): TagEntity? = performBlocking(database, true, false) { connection: SQLiteConnection ->
    val stmt = connection.prepare("select * from tag where id=? and is_deleted=0")
    try {
        stmt.bindLong(1, id)
        if (!stmt.step()) return@performBlocking null
        TagEntity().apply {
            this.id = stmt.getLong(getColumnIndexOrThrow(stmt, "id"))
            userId = stmt.getLong(getColumnIndexOrThrow(stmt, "user_id"))
            val nameIndex = getColumnIndexOrThrow(stmt, "name")
            name = if (stmt.isNull(nameIndex)) null else stmt.getText(nameIndex)
            color = stmt.getLong(getColumnIndexOrThrow(stmt, "color")).toInt()
            tagOrder = stmt.getLong(getColumnIndexOrThrow(stmt, "tag_order")).toInt()
            type = stmt.getLong(getColumnIndexOrThrow(stmt, "type")).toInt()
            createdDate = stmt.getLong(getColumnIndexOrThrow(stmt, "created_date"))
            updatedDate = stmt.getLong(getColumnIndexOrThrow(stmt, "updated_date"))
            lastSyncDate = stmt.getLong(getColumnIndexOrThrow(stmt, "last_sync_date"))
            isDeleted = stmt.getLong(getColumnIndexOrThrow(stmt, "is_deleted")).toInt()
        }
    } finally {
        stmt.close()
    }
}

/** How many other live tags of [type] are named [name]. */
internal fun TagDao.countByNameExcludingId(name: String, type: Int, id: Long): Int = performBlocking(database, true, false) { connection: SQLiteConnection ->
    val stmt = connection.prepare("select count(*) from tag where name=? and type=? and id!=? and is_deleted=0")
    try {
        stmt.bindText(1, name)
        stmt.bindLong(2, type.toLong())
        stmt.bindLong(3, id)
        if (stmt.step()) stmt.getLong(0).toInt() else 0
    } finally {
        stmt.close()
    }
}

/** Renames tag [id]. */
internal fun TagDao.updateTag(name: String, updatedDate: Long, id: Long): Int =
    change("update tag set name=?, updated_date=? where id=?", name, updatedDate, id)

/** Soft-deletes the book relations of tag [tagId]. */
internal fun TagDao.softDeleteBookTagsRel(tagId: Long, updatedDate: Long): Int =
    change("update tag_book set is_deleted=1, updated_date=? where tag_id=? and is_deleted=0", updatedDate, tagId)

/** Soft-deletes the note relations of tag [tagId]. */
internal fun TagDao.softDeleteNoteTagsRel(tagId: Long, updatedDate: Long): Int =
    change("update tag_note set is_deleted=1, updated_date=? where tag_id=? and is_deleted=0", updatedDate, tagId)

/** Soft-deletes tag [id]. */
internal fun TagDao.softDeleteTag(id: Long, updatedDate: Long): Int =
    change("update tag set is_deleted=1, updated_date=? where id=?", updatedDate, id)
