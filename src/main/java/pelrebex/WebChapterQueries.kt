package pelrebex

import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.ChapterEntity

/*
 * The chapter reads and writes that the web's ChapterRepository runs through WebGroupBookRefRepository, as Room's
 * generated DAOs run them: reads read-only outside a transaction, writes inside one, every value bound as a parameter.
 */

/** Ids of the live chapters whose parent is one of [parentIds]. */
suspend fun WebGroupBookRefRepository.queryChildChapterIds(parentIds: List<Long>): List<Long> =
    performSuspending(database, true, false) { connection: SQLiteConnection ->
        connection.query("SELECT id FROM chapter WHERE parent_id IN (${marks(parentIds)}) AND is_deleted = 0", parentIds) { it.getLong(0) }
    }

/** The live chapters with the given ids. */
suspend fun WebGroupBookRefRepository.queryChaptersByIds(ids: List<Long>): List<ChapterEntity> =
    performSuspending(database, true, false) { connection: SQLiteConnection ->
        connection.query("SELECT * FROM chapter WHERE id IN (${marks(ids)}) AND is_deleted = 0", ids) { readChapter(it) }
    }

/** The number of live notes in each chapter; a chapter without notes has no row. */
suspend fun WebGroupBookRefRepository.queryChapterNoteCounts(chapterIds: List<Long>): List<WebChapterNoteCountResult> =
    performSuspending(database, true, false) { connection: SQLiteConnection ->
        connection.query("SELECT chapter_id, COUNT(*) FROM note WHERE chapter_id IN (${marks(chapterIds)}) AND is_deleted = 0 " +
            "GROUP BY chapter_id", chapterIds) { WebChapterNoteCountResult(it.getLong(0), it.getLong(1).toInt()) }
    }

/** Gives the chapter the catalog identity it was matched to (source type and source uid); the rows changed. */
suspend fun WebGroupBookRefRepository.clearChapterIdentity(sourceUid: String, sourceType: Int, chapterId: Long): Int =
    performSuspending(database, false, true) { connection: SQLiteConnection ->
        val stmt = connection.prepare("UPDATE chapter SET source_uid = ?, source_type = ? WHERE id = ?")
        try {
            stmt.bindText(1, sourceUid)
            stmt.bindLong(2, sourceType.toLong())
            stmt.bindLong(3, chapterId)
            stmt.step()
        } finally {
            stmt.close()
        }
        getTotalChangedRows(connection)
    }

/** Marks the chapters deleted at [updatedDate]; the rows changed. */
suspend fun WebGroupBookRefRepository.markChaptersDeleted(updatedDate: Long, ids: List<Long>): Int =
    performSuspending(database, false, true) { connection: SQLiteConnection ->
        val stmt = connection.prepare("UPDATE chapter SET is_deleted = 1, updated_date = ? WHERE id IN (${marks(ids)})")
        try {
            stmt.bindLong(1, updatedDate)
            ids.forEachIndexed { i, id -> stmt.bindLong(i + 2, id) }
            stmt.step()
        } finally {
            stmt.close()
        }
        getTotalChangedRows(connection)
    }

private fun marks(ids: List<*>) = ids.joinToString(",") { "?" }

private fun <T> SQLiteConnection.query(sql: String, ids: List<Long>, row: (SQLiteStatement) -> T): List<T> {
    val stmt = prepare(sql)
    try {
        ids.forEachIndexed { i, id -> stmt.bindLong(i + 1, id) }
        val rows = ArrayList<T>()
        while (stmt.step()) rows += row(stmt)
        return rows
    } finally {
        stmt.close()
    }
}

private fun readChapter(stmt: SQLiteStatement): ChapterEntity {
    val chapter = ChapterEntity()
    for (i in 0 until stmt.getColumnCount()) {
        fun text() = if (stmt.isNull(i)) null else stmt.getText(i)
        when (stmt.getColumnName(i)) {
            "id" -> chapter.id = stmt.getLong(i)
            "book_id" -> chapter.bookId = stmt.getLong(i)
            "parent_id" -> chapter.parentId = stmt.getLong(i)
            "title" -> chapter.title = text()
            "remark" -> chapter.remark = text()
            "chapter_order" -> chapter.chapterOrder = stmt.getLong(i)
            "is_import" -> chapter.isImport = stmt.getLong(i)
            "chapter_level" -> chapter.chapterLevel = stmt.getLong(i).toInt()
            "source_type" -> chapter.sourceType = stmt.getLong(i).toInt()
            "source_uid" -> chapter.sourceUid = text()
            "source_anchor" -> chapter.sourceAnchor = text()
            "source_order" -> chapter.sourceOrder = stmt.getLong(i)
            "source_path" -> chapter.sourcePath = text()
            "is_starred" -> chapter.isStarred = stmt.getLong(i) != 0L
            "created_date" -> chapter.createdDate = stmt.getLong(i)
            "updated_date" -> chapter.updatedDate = stmt.getLong(i)
            "last_sync_date" -> chapter.lastSyncDate = stmt.getLong(i)
            "is_deleted" -> chapter.isDeleted = stmt.getLong(i).toInt()
        }
    }
    return chapter
}
