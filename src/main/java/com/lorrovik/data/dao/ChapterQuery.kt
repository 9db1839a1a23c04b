package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.ChapterEntity

/**
 * ChapterDao's one-id reads: mode 13 lists the live child chapters of a parent in chapter order;
 * every other mode reads the live chapter with that id, or null.
 */
class ChapterQuery(@JvmField val id: Long, @JvmField val mode: Int) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        val sql = if (mode == 13) "select * from chapter where parent_id=? and is_deleted=0 and id!=0 order by chapter_order asc"
        else "select * from chapter where id=? and is_deleted=0"
        val stmt = connection.prepare(sql)
        try {
            stmt.bindLong(1, id)
            val rows = readChapterRows(stmt)
            return if (mode == 13) rows else rows.firstOrNull()
        } finally {
            stmt.close()
        }
    }
}

/** Reads every row of a prepared `select * from chapter` statement. */
fun readChapterRows(stmt: SQLiteStatement): MutableList<ChapterEntity> {
    fun col(name: String) = getColumnIndexOrThrow(stmt, name)
    fun text(index: Int): String? = if (stmt.isNull(index)) null else stmt.getText(index)
    val id = col("id"); val bookId = col("book_id"); val parentId = col("parent_id"); val title = col("title")
    val remark = col("remark"); val chapterOrder = col("chapter_order"); val isImport = col("is_import")
    val chapterLevel = col("chapter_level"); val sourceType = col("source_type"); val sourceUid = col("source_uid")
    val sourceAnchor = col("source_anchor"); val sourceOrder = col("source_order"); val sourcePath = col("source_path")
    val isStarred = col("is_starred"); val createdDate = col("created_date"); val updatedDate = col("updated_date")
    val lastSyncDate = col("last_sync_date"); val isDeleted = col("is_deleted")
    val result = ArrayList<ChapterEntity>()
    while (stmt.step()) {
        val chapter = ChapterEntity()
        chapter.id = stmt.getLong(id)
        chapter.bookId = stmt.getLong(bookId)
        chapter.parentId = stmt.getLong(parentId)
        chapter.title = text(title)
        chapter.remark = text(remark)
        chapter.chapterOrder = stmt.getLong(chapterOrder)
        chapter.isImport = stmt.getLong(isImport)
        chapter.chapterLevel = stmt.getLong(chapterLevel).toInt()
        chapter.sourceType = stmt.getLong(sourceType).toInt()
        chapter.sourceUid = text(sourceUid)
        chapter.sourceAnchor = text(sourceAnchor)
        chapter.sourceOrder = stmt.getLong(sourceOrder)
        chapter.sourcePath = text(sourcePath)
        chapter.isStarred = stmt.getLong(isStarred) != 0L
        chapter.createdDate = stmt.getLong(createdDate)
        chapter.updatedDate = stmt.getLong(updatedDate)
        chapter.lastSyncDate = stmt.getLong(lastSyncDate)
        chapter.isDeleted = stmt.getLong(isDeleted).toInt()
        result.add(chapter)
    }
    return result
}
