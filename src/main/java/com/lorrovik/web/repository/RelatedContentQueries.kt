package com.lorrovik.web.repository

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.model2.BookEntity
import app.model2.CategoryContentEntity
import app.model2.CategoryEntity
import app.model2.CategoryImageEntity
import com.lorrovik.data.dao.DaoInsertAdapter
import com.lorrovik.data.dao.NoteDao
import com.lorrovik.data.dao.readBookRows
import pelrebex.BookCategoryRepository

// The related-content (category, category_content, category_image) reads and writes that
// WebRelatedRepository and NoteService call on the content DAO and the note DAO. Every value is
// bound as a parameter; reads run read-only, writes in a write transaction.

internal suspend fun BookCategoryRepository.markImagesDeletedByContentIds(now: Long, contentIds: List<Long>) =
    relatedWrite(__db, "UPDATE category_image SET is_deleted = 1, updated_date = ? WHERE is_deleted = 0 AND category_content_id IN (${marks(contentIds)})",
        listOf(now) + contentIds)

internal suspend fun BookCategoryRepository.markImagesDeletedByContentId(now: Long, contentId: Long) =
    markImagesDeletedByContentIds(now, listOf(contentId))

internal suspend fun BookCategoryRepository.insertImage(image: CategoryImageEntity): Long =
    performSuspending(__db, false, true) { connection: SQLiteConnection ->
        DaoInsertAdapter(1).insertAndReturnId(connection, image)
    }

internal suspend fun BookCategoryRepository.loadImagesByContentIds(contentIds: List<Long>): List<CategoryImageEntity> =
    relatedRead(__db, "SELECT * FROM category_image WHERE is_deleted = 0 AND category_content_id IN (${marks(contentIds)}) ORDER BY `order` ASC",
        contentIds) { readCategoryImageRows(it) }

internal suspend fun BookCategoryRepository.loadContentsByIds(ids: List<Long>): List<CategoryContentEntity> =
    relatedRead(__db, "SELECT * FROM category_content WHERE is_deleted = 0 AND id IN (${marks(ids)})", ids) { readContentRows(it) }

internal suspend fun BookCategoryRepository.loadBooksByIds(ids: List<Long>): List<BookEntity> =
    relatedRead(__db, "SELECT * FROM book WHERE is_deleted = 0 AND id IN (${marks(ids)})", ids) { readBookRows(it) }

/** The global categories (book 0), in category order. */
internal suspend fun BookCategoryRepository.loadRootContents(): List<CategoryEntity> =
    relatedRead(__db, "SELECT * FROM category WHERE is_deleted = 0 AND book_id = 0 ORDER BY `order` ASC, id ASC", emptyList()) {
        readCategoryRows(it)
    }

/** The categories of the book, in category order. */
internal suspend fun BookCategoryRepository.loadRootContentsByCategory(bookId: Long): List<CategoryEntity> =
    relatedRead(__db, "SELECT * FROM category WHERE is_deleted = 0 AND book_id = ? ORDER BY `order` ASC, id ASC", listOf(bookId)) {
        readCategoryRows(it)
    }

/** How many live categories of the book carry the title. */
internal suspend fun BookCategoryRepository.countContentTitle(bookId: Long, title: String): Int =
    relatedRead(__db, "SELECT COUNT(*) FROM category WHERE is_deleted = 0 AND book_id = ? AND title = ?", listOf(bookId, title)) {
        if (it.step()) it.getLong(0).toInt() else 0
    }

internal suspend fun BookCategoryRepository.loadPagedContents(query: SupportSQLiteQuery): List<CategoryContentEntity> =
    relatedRaw(__db, query) { readContentRows(it) }

internal suspend fun BookCategoryRepository.countContents(query: SupportSQLiteQuery): Int =
    relatedRaw(__db, query) { if (it.step()) it.getLong(0).toInt() else 0 }

internal suspend fun NoteDao.loadNoteById(id: Long): CategoryContentEntity? =
    relatedRead(db, "SELECT * FROM category_content WHERE is_deleted = 0 AND id = ?", listOf(id)) { readContentRows(it) }.firstOrNull()

internal suspend fun NoteDao.loadCategoryById(id: Long): CategoryEntity? =
    relatedRead(db, "SELECT * FROM category WHERE is_deleted = 0 AND id = ?", listOf(id)) { readCategoryRows(it) }.firstOrNull()

internal suspend fun NoteDao.loadAllCategories(): List<CategoryEntity> =
    relatedRead(db, "SELECT * FROM category WHERE is_deleted = 0", emptyList()) { readCategoryRows(it) }

internal suspend fun NoteDao.countNotesByCategoryId(categoryId: Long): Int =
    relatedRead(db, "SELECT COUNT(*) FROM category_content WHERE is_deleted = 0 AND category_id = ?", listOf(categoryId)) {
        if (it.step()) it.getLong(0).toInt() else 0
    }

internal suspend fun NoteDao.countNotesByBookIdAndCategoryId(bookId: Long, categoryId: Long): Int =
    relatedRead(db, "SELECT COUNT(*) FROM category_content WHERE is_deleted = 0 AND book_id = ? AND category_id = ?",
        listOf(bookId, categoryId)) { if (it.step()) it.getLong(0).toInt() else 0 }

private fun marks(ids: List<*>) = ids.joinToString(",") { "?" }

private fun bind(statement: SQLiteStatement, args: List<Any?>) {
    args.forEachIndexed { index, value ->
        when (value) {
            null -> statement.bindNull(index + 1)
            is Long -> statement.bindLong(index + 1, value)
            is Int -> statement.bindLong(index + 1, value.toLong())
            else -> statement.bindText(index + 1, value.toString())
        }
    }
}

private suspend fun <R> relatedRead(db: RoomDatabase, sql: String, args: List<Any?>, block: (SQLiteStatement) -> R): R =
    performSuspending(db, true, false) { connection: SQLiteConnection ->
        val statement = connection.prepare(sql)
        try {
            bind(statement, args)
            block(statement)
        } finally {
            statement.close()
        }
    }

private suspend fun relatedWrite(db: RoomDatabase, sql: String, args: List<Any?>) {
    performSuspending(db, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare(sql)
        try {
            bind(statement, args)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

private suspend fun <R> relatedRaw(db: RoomDatabase, query: SupportSQLiteQuery, block: (SQLiteStatement) -> R): R {
    val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performSuspending(db, true, false) { connection: SQLiteConnection ->
        val statement = connection.prepare(rawQuery.sql)
        try {
            rawQuery.getBindingFunction().invoke(statement)
            block(statement)
        } finally {
            statement.close()
        }
    }
}

private fun readContentRows(statement: SQLiteStatement): List<CategoryContentEntity> {
    val rows = ArrayList<CategoryContentEntity>()
    while (statement.step()) rows.add(BookCategoryRepository.__entityStatementConverter_ReadingSettings(statement))
    return rows
}

private fun readCategoryRows(statement: SQLiteStatement): List<CategoryEntity> {
    val rows = ArrayList<CategoryEntity>()
    val names = (0 until statement.getColumnCount()).associateBy { statement.getColumnName(it) }
    while (statement.step()) {
        rows.add(CategoryEntity().apply {
            names["id"]?.let { id = statement.getLong(it) }
            names["book_id"]?.let { bookId = statement.getLong(it) }
            names["title"]?.let { title = if (statement.isNull(it)) null else statement.getText(it) }
            names["order"]?.let { order = statement.getLong(it).toInt() }
            names["is_hide"]?.let { isHide = statement.getLong(it) }
            names["created_date"]?.let { createdDate = statement.getLong(it) }
            names["updated_date"]?.let { updatedDate = statement.getLong(it) }
            names["last_sync_date"]?.let { lastSyncDate = statement.getLong(it) }
            names["is_deleted"]?.let { isDeleted = statement.getLong(it).toInt() }
        })
    }
    return rows
}

private fun readCategoryImageRows(statement: SQLiteStatement): List<CategoryImageEntity> {
    val rows = ArrayList<CategoryImageEntity>()
    val names = (0 until statement.getColumnCount()).associateBy { statement.getColumnName(it) }
    while (statement.step()) {
        rows.add(CategoryImageEntity().apply {
            names["id"]?.let { id = statement.getLong(it) }
            names["category_content_id"]?.let { categoryContentId = statement.getLong(it) }
            names["image"]?.let { image = if (statement.isNull(it)) "" else statement.getText(it) }
            names["order"]?.let { order = statement.getLong(it).toInt() }
            names["created_date"]?.let { createdDate = statement.getLong(it) }
            names["updated_date"]?.let { updatedDate = statement.getLong(it) }
            names["is_deleted"]?.let { isDeleted = statement.getLong(it).toInt() }
        })
    }
    return rows
}
