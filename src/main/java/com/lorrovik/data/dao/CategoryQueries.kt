package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.CategoryContentEntity
import app.model2.CategoryEntity
import app.model2.CategoryImageEntity
import io.reactivex.Completable
import io.reactivex.Maybe

// The related notes' reads and writes: categories (ShelfDao2 holds the category table's adapters) and their
// contents (CategoryContentDao). A category with book_id 0 serves every book. Values are bound as parameters.

/** A category_content row with its images (category_image rows of the content, in image order). */
class CategoryContentWithImages(
    @JvmField val categoryContent: CategoryContentEntity,
    @JvmField val images: List<CategoryImageEntity>,
)

// ---- categories ----

/** Every live category, in category order. */
fun ShelfDao2.getAll(): List<CategoryEntity> =
    database.query("select * from category where is_deleted=0 order by `order` asc, id asc", emptyList(), ::readCategories)

/** The live category [id]. */
fun ShelfDao2.getCategory(id: Long): CategoryEntity =
    database.query("select * from category where id=? and is_deleted=0", listOf(id), ::readCategories).first()

/** The live category [id], or nothing. */
fun ShelfDao2.getById(id: Long): Maybe<CategoryEntity> = Maybe.fromCallable {
    database.query("select * from category where id=? and is_deleted=0", listOf(id), ::readCategories).firstOrNull()
}

/** The ids of the live categories titled [title]. */
fun ShelfDao2.getIdsByTitle(title: String): List<Long> =
    database.query("select id from category where title=? and is_deleted=0", listOf(title), ::readLongs)

/** The categories a book can use: the shared ones and the book's own. */
fun ShelfDao2.getCategoriesByBookId(bookId: Long): List<CategoryEntity> = database.query(
    "select * from category where (book_id=0 or book_id=?) and is_deleted=0 order by `order` asc, id asc",
    listOf(bookId), ::readCategories)

fun ShelfDao2.getByBookId(bookId: Long): Maybe<List<CategoryEntity>> = Maybe.fromCallable { getCategoriesByBookId(bookId) }

/** The live categories of other books (neither shared nor the book's own). */
fun ShelfDao2.getOthersByBookId(bookId: Long): Maybe<List<CategoryEntity>> = Maybe.fromCallable {
    database.query("select * from category where book_id!=0 and book_id!=? and is_deleted=0 order by `order` asc, id asc",
        listOf(bookId), ::readCategories)
}

/** The books that have live contents in any category. */
fun ShelfDao2.getAllBookIds(): List<Long> =
    database.query("select distinct book_id from category_content where is_deleted=0", emptyList(), ::readLongs)

/** The books that have live contents in category [categoryId]. */
fun ShelfDao2.getBookIds(categoryId: Long): List<Long> = database.query(
    "select distinct book_id from category_content where category_id=? and is_deleted=0", listOf(categoryId), ::readLongs)

fun ShelfDao2.getAllContentCount(): Int =
    database.query("select count(*) from category_content where is_deleted=0", emptyList()) { it.firstLong()?.toInt() ?: 0 }

fun ShelfDao2.getContentCount(categoryId: Long): Int = database.query(
    "select count(*) from category_content where category_id=? and is_deleted=0", listOf(categoryId)) { it.firstLong()?.toInt() ?: 0 }

/** When the newest live content of the category was added; null when it has none. */
fun ShelfDao2.getLatestTime(categoryId: Long): Long? = database.query(
    "select max(created_date) from category_content where category_id=? and is_deleted=0", listOf(categoryId)) { it.firstLong() }

/** When the oldest live content of the category was added; null when it has none. */
fun ShelfDao2.getEarliestTime(categoryId: Long): Long? = database.query(
    "select min(created_date) from category_content where category_id=? and is_deleted=0", listOf(categoryId)) { it.firstLong() }

/** Marks the category deleted. */
suspend fun ShelfDao2.deleteById(categoryId: Long): Int = performSuspending(database, false, true) { connection: SQLiteConnection ->
    execute(connection, "update category set is_deleted=1, updated_date=? where id=?", listOf(System.currentTimeMillis(), categoryId)) { it.step() }
    getTotalChangedRows(connection)
}

/** Writes every column of the category row (the table's update adapter), off the main thread (Room refuses it there). */
fun ShelfDao2.updateCategory(category: CategoryEntity): Completable = Completable.fromAction {
    performBlocking(database, false, true) { connection: SQLiteConnection -> shelfWriter.handle(connection, category) }
}.subscribeOn(io.reactivex.schedulers.Schedulers.io())

/** Gives each category of [ids] its position in the list as its order, in one writable transaction; the rows changed. */
fun ShelfDao2.updateCategoryOrders(ids: List<Long>): Int = performBlocking(database, false, true) { connection: SQLiteConnection ->
    val now = System.currentTimeMillis()
    var changed = 0
    ids.forEachIndexed { order, id ->
        execute(connection, "update category set `order`=?, updated_date=? where id=?", listOf(order, now, id)) { it.step() }
        changed += getTotalChangedRows(connection)
    }
    changed
}

/** Inserts the category; its new id. */
fun ShelfDao2.insertCategory(category: CategoryEntity): Long =
    performBlocking(database, false, true) { connection: SQLiteConnection -> shelfCache.insertAndReturnId(connection, category) }

// ---- category contents ----

/** The content [id] with its images. */
suspend fun CategoryContentDao.getById(id: Long): CategoryContentWithImages = performSuspending(db, true, false) { connection: SQLiteConnection ->
    readContents(connection, "select * from category_content where id=?", listOf(id)).first()
}

fun CategoryContentDao.loadById(id: Long): Maybe<CategoryContentWithImages> = Maybe.fromCallable {
    performBlocking(db, true, false) { connection: SQLiteConnection ->
        readContents(connection, "select * from category_content where id=? and is_deleted=0", listOf(id)).firstOrNull()
    }
}

fun CategoryContentDao.getByIds(ids: List<Long>): List<CategoryContentWithImages> = contents(
    "select * from category_content where id in (${marks(ids)}) and is_deleted=0", ids)

fun CategoryContentDao.getPageByCategoryIdsAsc(categoryIds: List<Long>, limit: Int, offset: Int): List<CategoryContentWithImages> =
    contents("select * from category_content where category_id in (${marks(categoryIds)}) and is_deleted=0 " +
        "order by created_date asc, id asc limit ? offset ?", categoryIds + listOf(limit, offset))

fun CategoryContentDao.getPageByCategoryIdsDesc(categoryIds: List<Long>, limit: Int, offset: Int): List<CategoryContentWithImages> =
    contents("select * from category_content where category_id in (${marks(categoryIds)}) and is_deleted=0 " +
        "order by created_date desc, id desc limit ? offset ?", categoryIds + listOf(limit, offset))

fun CategoryContentDao.getPageAsc(limit: Int, offset: Int): List<CategoryContentWithImages> =
    contents("select * from category_content where is_deleted=0 order by created_date asc, id asc limit ? offset ?", listOf(limit, offset))

fun CategoryContentDao.getPageDesc(limit: Int, offset: Int): List<CategoryContentWithImages> =
    contents("select * from category_content where is_deleted=0 order by created_date desc, id desc limit ? offset ?", listOf(limit, offset))

/** The ids of the categories' live contents in random order. */
fun CategoryContentDao.getRandomIdsByCategoryIds(categoryIds: List<Long>): List<Long> = db.query(
    "select id from category_content where category_id in (${marks(categoryIds)}) and is_deleted=0 order by random()",
    categoryIds, ::readLongs)

fun CategoryContentDao.getRandomIds(): List<Long> =
    db.query("select id from category_content where is_deleted=0 order by random()", emptyList(), ::readLongs)

fun CategoryContentDao.countByBookAndCategory(bookId: Long, categoryId: Long): Long = db.query(
    "select count(*) from category_content where book_id=? and category_id=? and is_deleted=0",
    listOf(bookId, categoryId)) { it.firstLong() ?: 0L }

fun CategoryContentDao.getByCategoryAndBookAsc(categoryId: Long, bookId: Long): List<CategoryContentWithImages> = contents(
    "select * from category_content where category_id=? and book_id=? and is_deleted=0 order by created_date asc, id asc",
    listOf(categoryId, bookId))

fun CategoryContentDao.getByCategoryAndBookDesc(categoryId: Long, bookId: Long): List<CategoryContentWithImages> = contents(
    "select * from category_content where category_id=? and book_id=? and is_deleted=0 order by created_date desc, id desc",
    listOf(categoryId, bookId))

/** Marks the live contents of category [categoryId] deleted; the number of rows changed. */
suspend fun CategoryContentDao.deleteByCategoryId(categoryId: Long): Int =
    performSuspending(db, false, true) { connection: SQLiteConnection -> markCategoryContentsDeleted(connection, categoryId) }

/** As [deleteByCategoryId], on the caller's (background) thread. */
fun CategoryContentDao.deleteByCategoryIdSync(categoryId: Long): Int =
    performBlocking(db, false, true) { connection: SQLiteConnection -> markCategoryContentsDeleted(connection, categoryId) }

private fun markCategoryContentsDeleted(connection: SQLiteConnection, categoryId: Long): Int {
    execute(connection, "update category_content set is_deleted=1, updated_date=? where category_id=? and is_deleted=0",
        listOf(System.currentTimeMillis(), categoryId)) { it.step() }
    return getTotalChangedRows(connection)
}

/** Writes every column of the content row (the table's update adapter). */
fun CategoryContentDao.update(content: CategoryContentEntity): Int =
    performBlocking(db, false, true) { connection: SQLiteConnection -> deleteOrUpdateAdapter.handle(connection, content) }

/** Gives the content [contentId] exactly [images] (path and order); rows of images no longer listed are deleted. */
fun CategoryContentDao.replaceImages(contentId: Long, images: List<CategoryImageEntity>) {
    performBlocking(db, false, true) { connection: SQLiteConnection ->
        val now = System.currentTimeMillis()
        execute(connection, "update category_image set is_deleted=1, updated_date=? where category_content_id=? and is_deleted=0",
            listOf(now, contentId)) { it.step() }
        images.forEach { image ->
            execute(connection, "insert into category_image (category_content_id, image, `order`, created_date, updated_date, " +
                "last_sync_date, is_deleted) values (?, ?, ?, ?, ?, 0, 0)",
                listOf(contentId, image.image, image.order, if (image.createdDate == 0L) now else image.createdDate, now)) { it.step() }
        }
    }
}

// ---- helpers ----

private fun CategoryContentDao.contents(sql: String, args: List<Any?>): List<CategoryContentWithImages> =
    performBlocking(db, true, false) { connection: SQLiteConnection -> readContents(connection, sql, args) }

/** Reads the content rows of [sql], then their live images in one query, as Room fills a relation. */
private fun readContents(connection: SQLiteConnection, sql: String, args: List<Any?>): List<CategoryContentWithImages> {
    val rows = execute(connection, sql, args) { stmt ->
        val list = ArrayList<CategoryContentEntity>()
        while (stmt.step()) {
            list += CategoryContentEntity().apply {
                id = stmt.getLong(getColumnIndexOrThrow(stmt, "id"))
                categoryId = stmt.getLong(getColumnIndexOrThrow(stmt, "category_id"))
                bookId = stmt.getLong(getColumnIndexOrThrow(stmt, "book_id"))
                title = stmt.text("title")
                content = stmt.text("content")
                contentBookId = stmt.getLong(getColumnIndexOrThrow(stmt, "content_book_id"))
                url = stmt.text("url")
                createdDate = stmt.getLong(getColumnIndexOrThrow(stmt, "created_date"))
                updatedDate = stmt.getLong(getColumnIndexOrThrow(stmt, "updated_date"))
                lastSyncDate = stmt.getLong(getColumnIndexOrThrow(stmt, "last_sync_date"))
                isDeleted = stmt.getLong(getColumnIndexOrThrow(stmt, "is_deleted")).toInt()
            }
        }
        list
    }
    if (rows.isEmpty()) return emptyList()
    val ids = rows.map { it.id }
    val images = execute(connection, "select * from category_image where category_content_id in (${marks(ids)}) and is_deleted=0 " +
        "order by `order` asc, id asc", ids) { stmt ->
        val list = ArrayList<CategoryImageEntity>()
        while (stmt.step()) {
            list += CategoryImageEntity().apply {
                id = stmt.getLong(getColumnIndexOrThrow(stmt, "id"))
                categoryContentId = stmt.getLong(getColumnIndexOrThrow(stmt, "category_content_id"))
                image = stmt.text("image")
                order = stmt.getLong(getColumnIndexOrThrow(stmt, "order")).toInt()
                createdDate = stmt.getLong(getColumnIndexOrThrow(stmt, "created_date"))
                updatedDate = stmt.getLong(getColumnIndexOrThrow(stmt, "updated_date"))
            }
        }
        list.groupBy { it.categoryContentId }
    }
    return rows.map { CategoryContentWithImages(it, images[it.id].orEmpty()) }
}

private fun readCategories(stmt: SQLiteStatement): List<CategoryEntity> {
    val list = ArrayList<CategoryEntity>()
    while (stmt.step()) {
        list += CategoryEntity().apply {
            id = stmt.getLong(getColumnIndexOrThrow(stmt, "id"))
            bookId = stmt.getLong(getColumnIndexOrThrow(stmt, "book_id"))
            title = stmt.text("title")
            order = stmt.getLong(getColumnIndexOrThrow(stmt, "order")).toInt()
            isHide = stmt.getLong(getColumnIndexOrThrow(stmt, "is_hide"))
            createdDate = stmt.getLong(getColumnIndexOrThrow(stmt, "created_date"))
            updatedDate = stmt.getLong(getColumnIndexOrThrow(stmt, "updated_date"))
            lastSyncDate = stmt.getLong(getColumnIndexOrThrow(stmt, "last_sync_date"))
            isDeleted = stmt.getLong(getColumnIndexOrThrow(stmt, "is_deleted")).toInt()
        }
    }
    return list
}

private fun readLongs(stmt: SQLiteStatement): List<Long> {
    val list = ArrayList<Long>()
    while (stmt.step()) list += stmt.getLong(0)
    return list
}

private fun SQLiteStatement.firstLong(): Long? = if (step() && !isNull(0)) getLong(0) else null

internal fun SQLiteStatement.text(column: String): String {
    val index = getColumnIndexOrThrow(this, column)
    return if (isNull(index)) "" else getText(index)
}

private fun marks(ids: List<*>) = ids.joinToString(",") { "?" }

internal fun <R> RoomDatabase.query(sql: String, args: List<Any?>, read: (SQLiteStatement) -> R): R =
    performBlocking(this, true, false) { connection: SQLiteConnection -> execute(connection, sql, args, read) }

/** Runs one write statement with its values bound; the number of rows it changed. */
internal fun RoomDatabase.write(sql: String, args: List<Any?>): Int =
    performBlocking(this, false, true) { connection: SQLiteConnection ->
        execute(connection, sql, args) { it.step() }
        getTotalChangedRows(connection)
    }

internal fun <R> execute(connection: SQLiteConnection, sql: String, args: List<Any?>, block: (SQLiteStatement) -> R): R {
    val stmt = connection.prepare(sql)
    try {
        args.forEachIndexed { i, value ->
            when (value) {
                null -> stmt.bindNull(i + 1)
                is Number -> stmt.bindLong(i + 1, value.toLong())
                else -> stmt.bindText(i + 1, value.toString())
            }
        }
        return block(stmt)
    } finally {
        stmt.close()
    }
}
