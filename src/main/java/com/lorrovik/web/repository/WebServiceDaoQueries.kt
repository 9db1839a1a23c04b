package com.lorrovik.web.repository

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.model2.BookEntity
import app.model2.CategoryContentEntity
import app.model2.CategoryEntity
import app.model2.CategoryImageEntity
import com.lorrovik.data.dao.BookDao
import com.lorrovik.data.dao.CategoryContentDao
import com.lorrovik.data.dao.MultiTableInsertAdapter
import com.lorrovik.data.dao.NoteDao
import com.lorrovik.data.dao.ReadDurationDao
import com.lorrovik.data.dao.RoomQueryDao
import com.lorrovik.data.dao.readReadTimeRecordRows
import app.model2.ReadTimeRecordEntity
import com.lorrovik.data.dao.TagDao
import com.lorrovik.data.dao.TagIdCountResult
import pelrebex.BookCategoryRepository
import provider.DatabaseProvider
import pelrebex.BookDaoImpl

// DAO calls that the web services make under their own names and no DAO declared; reads run
// read-only and writes in a write transaction, as Room's generated DAOs run them, with every value
// bound as a parameter.

/** The number of live notes ("统计笔记总数", NoteCountRepository). */
internal suspend fun NoteDao.countNotes(): Int? =
    webRead(db, "SELECT COUNT(*) FROM note WHERE is_deleted = 0", emptyList()) {
        if (it.step()) it.getLong(0).toInt() else null
    }

/** The related notes (category_content rows) of the caller's `SELECT c.* ...` query (WebRelevantRepository). */
suspend fun CategoryContentDao.query(query: SupportSQLiteQuery): List<CategoryContentEntity> =
    BookCategoryRepository(db).loadPagedContents(query)

/** The number that the caller's `SELECT COUNT(*) ...` query over category_content gives. */
suspend fun CategoryContentDao.countQuery(query: SupportSQLiteQuery): Int =
    BookCategoryRepository(db).countContents(query)

/** The live books of the ids (WebRelevantRepository's source and linked books). */
suspend fun BookDao.queryByIds(ids: List<Long>): List<BookEntity> =
    if (ids.isEmpty()) emptyList() else BookCategoryRepository(db).loadBooksByIds(ids)

/** Every live category of the related notes. */
suspend fun BookDao.queryAllCategories(): List<CategoryEntity> = NoteDao(db).loadAllCategories()

/** The live images of the related notes (category_content ids), in image order. */
suspend fun BookDao.queryImagesByNoteIds(noteIds: List<Long>): List<CategoryImageEntity> =
    if (noteIds.isEmpty()) emptyList() else BookCategoryRepository(db).loadImagesByContentIds(noteIds)

/** The number of live books, the total of the web book statistics (WebBookStatsLoader). */
suspend fun BookDaoImpl.getArchivedBookCount(): Int =
    webRead(db, "SELECT COUNT(*) FROM book WHERE is_deleted = 0 AND id != 0", emptyList()) {
        if (it.step()) it.getLong(0).toInt() else 0
    }

/** The number of live notes that carry each of the tags (tags with none are left out; TagCountRepository). */
suspend fun TagDao.countNotesByTagIds(tagIds: List<Long>): List<TagIdCountResult> =
    tagCounts(database, "SELECT tn.tag_id, COUNT(DISTINCT n.id) FROM tag_note tn " +
        "INNER JOIN note n ON n.id = tn.note_id AND n.is_deleted = 0 " +
        "WHERE tn.is_deleted = 0 AND tn.tag_id IN (${tagIds.joinToString(",") { "?" }}) GROUP BY tn.tag_id", tagIds)

/** The number of live books that carry each of the tags (tags with none are left out; TagCountRepository). */
suspend fun TagDao.countBooksByTagIds(tagIds: List<Long>): List<TagIdCountResult> =
    tagCounts(database, "SELECT tb.tag_id, COUNT(DISTINCT b.id) FROM tag_book tb " +
        "INNER JOIN book b ON b.id = tb.book_id AND b.is_deleted = 0 " +
        "WHERE tb.is_deleted = 0 AND tb.tag_id IN (${tagIds.joinToString(",") { "?" }}) GROUP BY tb.tag_id", tagIds)

private suspend fun tagCounts(db: RoomDatabase, sql: String, tagIds: List<Long>): List<TagIdCountResult> =
    webRead(db, sql, tagIds) { statement ->
        val rows = ArrayList<TagIdCountResult>()
        while (statement.step()) rows += TagIdCountResult(statement.getLong(0), statement.getLong(1).toInt())
        rows
    }

/** The book's live reading records (read_time_record rows), as stored (ReadingRecordLoader sorts them). */
suspend fun ReadDurationDao.getRecordsByBookId(bookId: Long): List<ReadTimeRecordEntity> =
    webRead(database, "SELECT * FROM read_time_record WHERE book_id = ? AND is_deleted = 0", listOf(bookId)) {
        readReadTimeRecordRows(it)
    }

/** The parent ids (other than 0, the top level) of the live chapters with the given ids, 500 ids a query (WebChapterImporter). */
suspend fun ChapterRepository.Companion.queryParentIds(ids: List<Long>): List<Long> =
    ids.distinct().chunked(500).flatMap { chunk ->
        webRead(DatabaseProvider.database, "SELECT parent_id FROM chapter WHERE is_deleted = 0 AND parent_id != 0 " +
            "AND id IN (${chunk.joinToString(",") { "?" }})", chunk) { statement ->
            val parentIds = ArrayList<Long>()
            while (statement.step()) parentIds += statement.getLong(0)
            parentIds
        }
    }

/** Renames the source and stamps its update time (SaveSourceCoroutine). */
suspend fun RoomQueryDao.updateWebSourceName(id: Long, name: String, updatedDate: Long) =
    webWrite(db, "UPDATE source SET name = ?, updated_date = ? WHERE id = ?", listOf(name, updatedDate, id))

/** Hides (1) or shows (0) the source and stamps its update time (SaveSourceCoroutine). */
suspend fun RoomQueryDao.updateWebSourceHidden(id: Long, isHide: Int, updatedDate: Long) =
    webWrite(db, "UPDATE source SET is_hide = ?, updated_date = ? WHERE id = ?", listOf(isHide, updatedDate, id))

/**
 * Marks the related note (category_content row) deleted and stamps its update time; the number of
 * rows changed, 0 when no live row has the id (NoteDeleter).
 */
suspend fun BookCategoryRepository.update(id: Long, updatedDate: Long): Int =
    performSuspending(__db, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare("UPDATE category_content SET is_deleted = 1, updated_date = ? WHERE id = ? AND is_deleted = 0")
        try {
            bindAll(statement, listOf(updatedDate, id))
            statement.step()
        } finally {
            statement.close()
        }
        getTotalChangedRows(connection)
    }

/** Sets the source's place in the source list and stamps its update time (UpdateSourceOrderSuspend). */
suspend fun RoomQueryDao.updateSortOrder(id: Long, sourceOrder: Int, updatedDate: Long) =
    webWrite(db, "UPDATE source SET source_order = ?, updated_date = ? WHERE id = ?", listOf(sourceOrder, updatedDate, id))

/** The live category of the id, or null (MoveNotesToCategoryContinuation). */
suspend fun BookCategoryRepository.getBookCategory(id: Long): CategoryEntity? = NoteDao(__db).loadCategoryById(id)

/**
 * Moves the live related notes (category_content rows) of the ids into the category and stamps
 * their update time; the number of rows changed.
 */
suspend fun BookCategoryRepository.updateNoteCategory(ids: List<Long>, categoryId: Long, updatedDate: Long): Int =
    performSuspending(__db, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare("UPDATE category_content SET category_id = ?, updated_date = ? " +
            "WHERE is_deleted = 0 AND id IN (${ids.joinToString(",") { "?" }})")
        try {
            bindAll(statement, listOf<Any?>(categoryId, updatedDate) + ids)
            statement.step()
        } finally {
            statement.close()
        }
        getTotalChangedRows(connection)
    }

/** How many live notes of the category belong to a book other than [bookId] (UpdateRelatedCategoryCoroutine). */
suspend fun NoteDao.countCategoryNotesExcluding(categoryId: Long, bookId: Long): Int =
    webRead(db, "SELECT COUNT(*) FROM category_content WHERE is_deleted = 0 AND category_id = ? AND book_id != ?",
        listOf(categoryId, bookId)) { if (it.step()) it.getLong(0).toInt() else 0 }

/** Writes the category's row back (title, scope, order, visibility, update time); the number of rows changed. */
suspend fun NoteDao.update(category: CategoryEntity): Int =
    performSuspending(db, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare("UPDATE category SET book_id = ?, title = ?, `order` = ?, is_hide = ?, " +
            "updated_date = ?, is_deleted = ? WHERE id = ?")
        try {
            bindAll(statement, listOf(category.bookId, category.title, category.order, category.isHide,
                category.updatedDate, category.isDeleted, category.id))
            statement.step()
        } finally {
            statement.close()
        }
        getTotalChangedRows(connection)
    }

/** The live images of the related note, in image order (RelatedNoteUpdateBlock). */
suspend fun BookCategoryRepository.listByNoteId(noteId: Long): List<CategoryImageEntity> =
    loadImagesByContentIds(listOf(noteId))

/** Writes the related note's row back (category, title, text, link, linked book, times); the number of rows changed. */
suspend fun BookCategoryRepository.update(content: CategoryContentEntity): Int =
    performSuspending(__db, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare("UPDATE category_content SET category_id = ?, book_id = ?, title = ?, content = ?, " +
            "content_book_id = ?, url = ?, created_date = ?, updated_date = ?, is_deleted = ? WHERE id = ?")
        try {
            bindAll(statement, listOf(content.categoryId, content.bookId, content.title, content.content, content.contentBookId,
                content.url, content.createdDate, content.updatedDate, content.isDeleted, content.id))
            statement.step()
        } finally {
            statement.close()
        }
        getTotalChangedRows(connection)
    }

/** Inserts the related note (category_content row); its new id (RelatedNoteCreator). */
suspend fun BookCategoryRepository.insertNoteDistinct(content: CategoryContentEntity): Long =
    performSuspending(__db, false, true) { connection: SQLiteConnection ->
        MultiTableInsertAdapter(4).insertAndReturnId(connection, content)
    }

private suspend fun webWrite(db: RoomDatabase, sql: String, args: List<Any?>) {
    performSuspending(db, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare(sql)
        try {
            bindAll(statement, args)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

private suspend fun <R> webRead(db: RoomDatabase, sql: String, args: List<Any?>, block: (SQLiteStatement) -> R): R =
    performSuspending(db, true, false) { connection: SQLiteConnection ->
        val statement = connection.prepare(sql)
        try {
            bindAll(statement, args)
            block(statement)
        } finally {
            statement.close()
        }
    }

private fun bindAll(statement: SQLiteStatement, args: List<Any?>) {
    args.forEachIndexed { index, value ->
        when (value) {
            null -> statement.bindNull(index + 1)
            is Long -> statement.bindLong(index + 1, value)
            is Int -> statement.bindLong(index + 1, value.toLong())
            is Double -> statement.bindDouble(index + 1, value)
            else -> statement.bindText(index + 1, value.toString())
        }
    }
}
