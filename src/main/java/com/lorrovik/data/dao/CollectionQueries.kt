package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.BookEntity
import app.model2.CollectionBookEntity
import app.model2.CollectionEntity
import app.model2.ReadStatusRecord
import app.model2.ReadTargetEntity

// The book lists' reads and writes (annual reading lists included): collection (ShelfDao holds its adapters),
// collection_book (BookGroupDao), the yearly read target (ReadRecordDao) and the read-done records of
// book_read_status_record (ReadStatusDao, read status 3). Blocking, values bound as parameters.

/** A collection_book row with its book (the book columns read under a b_ prefix). */
class CollectionBookRow(
    @JvmField val collectionBook: CollectionBookEntity,
    @JvmField val book: BookEntity,
)

// ---- collection ----

/** The live annual reading list of [year], if there is one. */
fun ShelfDao.findAnnualByYear(year: Int): CollectionEntity? = database.query(
    "select * from collection where is_annual=1 and year=? and is_deleted=0 order by id asc limit 1",
    listOf(year), ::readCollections).firstOrNull()

/** The live annual reading lists, newest year first. */
fun ShelfDao.getCollectionAnnualList(): List<CollectionEntity> = database.query(
    "select * from collection where is_annual=1 and is_deleted=0 order by year desc, id desc", emptyList(), ::readCollections)

/** Every live book list, in list order. */
fun ShelfDao.getCollectionList(): List<CollectionEntity> = database.query(
    "select * from collection where is_deleted=0 order by `order` asc, id asc", emptyList(), ::readCollections)

/** Inserts the list; its new id. */
fun ShelfDao.insert(collection: CollectionEntity): Long =
    performBlocking(database, false, true) { connection: SQLiteConnection -> groupDao.insertAndReturnId(connection, collection) }

/** Writes every column of the list's row. */
fun ShelfDao.update(collection: CollectionEntity): Int =
    performBlocking(database, false, true) { connection: SQLiteConnection -> shelfDao.handle(connection, collection) }

/** Moves the list to place [order] in the list order. */
fun ShelfDao.updateCollectionOrder(id: Long, order: Int): Int = database.write(
    "update collection set `order`=?, updated_date=? where id=?",
    listOf(order, System.currentTimeMillis(), id))

/** Deletes the list: it and its book links are marked deleted. */
fun ShelfDao.deleteCollection(id: Long): Int {
    val now = System.currentTimeMillis()
    database.write("update collection_book set is_deleted=1, updated_date=? where collection_id=? and is_deleted=0", listOf(now, id))
    return database.write("update collection set is_deleted=1, updated_date=? where id=?", listOf(now, id))
}

// ---- collection_book ----

/** The live lists that hold the book. */
fun BookGroupDao.findCollectionsByBook(bookId: Long): List<CollectionEntity> = database.query(
    "select collection.* from collection join collection_book on collection_book.collection_id = collection.id " +
        "where collection_book.book_id=? and collection_book.is_deleted=0 and collection.is_deleted=0",
    listOf(bookId), ::readCollections)

/** Takes the book out of the list (its live links are marked deleted). */
fun BookGroupDao.deleteBookFromCollection(bookId: Long, collectionId: Long): Int = database.write(
    "update collection_book set is_deleted=1, updated_date=? where book_id=? and collection_id=? and is_deleted=0",
    listOf(System.currentTimeMillis(), bookId, collectionId))

/** The book's live link to the list. */
fun BookGroupDao.getByBookAndCollection(bookId: Long, collectionId: Long): CollectionBookEntity? = database.query(
    "select * from collection_book where book_id=? and collection_id=? and is_deleted=0",
    listOf(bookId, collectionId), ::readCollectionBooks).firstOrNull()

/** The list's live links to books of this name and author. */
fun BookGroupDao.findCollectionBooksByBook(name: String, author: String, collectionId: Long): List<CollectionBookEntity> =
    database.query(
        "select collection_book.* from collection_book join book on collection_book.book_id = book.id " +
            "where book.name=? and book.author=? and collection_book.collection_id=? and collection_book.is_deleted=0",
        listOf(name, author, collectionId), ::readCollectionBooks)

/** The highest order among the list's live links; null for an empty list. */
fun BookGroupDao.getMaxOrder(collectionId: Long): Int? = database.query(
    "select max(`order`) from collection_book where collection_id=? and is_deleted=0", listOf(collectionId)) {
    if (it.step() && !it.isNull(0)) it.getLong(0).toInt() else null
}

/** Inserts the link; its new id. */
fun BookGroupDao.insert(collectionBook: CollectionBookEntity): Long =
    performBlocking(database, false, true) { connection: SQLiteConnection -> bookGroupDao.insertAndReturnId(connection, collectionBook) }

/** The list's live links with their books, in list order. */
fun BookGroupDao.findCollectionBooks(collectionId: Long): List<CollectionBookRow> = database.query(
    "select collection_book.*, $BOOK_COLUMNS from collection_book join book on collection_book.book_id = book.id " +
        "where collection_book.is_deleted=0 and collection_book.collection_id=? order by collection_book.`order` asc",
    listOf(collectionId), ::readCollectionBookRows)

/** The list's live links whose book is live, latest reading-status change first. */
fun BookGroupDao.findReadDoneBookCollectionBooks(collectionId: Long): List<CollectionBookRow> = database.query(
    "select collection_book.*, $BOOK_COLUMNS from collection_book join book on collection_book.book_id = book.id " +
        "where collection_book.is_deleted=0 and collection_book.collection_id=? and book.is_deleted=0 " +
        "order by book.read_status_changed_date desc",
    listOf(collectionId), ::readCollectionBookRows)

// ---- read target ----

/** The live read target of [type] for [time] (type 0: a year's book count, time the year). */
fun ReadRecordDao.findReadTarget(type: Int, time: Long): ReadTargetEntity? = database.query(
    "select * from read_target where type=? and time=? and is_deleted=0 order by id desc limit 1", listOf(type, time)) { st ->
    if (!st.step()) null else ReadTargetEntity().apply {
        id = st.getLong(getColumnIndexOrThrow(st, "id"))
        this.time = st.getLong(getColumnIndexOrThrow(st, "time"))
        target = st.getLong(getColumnIndexOrThrow(st, "target"))
        this.type = st.getLong(getColumnIndexOrThrow(st, "type")).toInt()
        createdDate = st.getLong(getColumnIndexOrThrow(st, "created_date"))
        updatedDate = st.getLong(getColumnIndexOrThrow(st, "updated_date"))
    }
}

/** Every live yearly read target (type 0; time is the year), with the read_target table's own query. */
fun ReadRecordDao.findAllTargets(): List<ReadTargetEntity> = database.query(
    "select * from read_target where is_deleted=0 and type=?", listOf(0)) { st ->
    val list = ArrayList<ReadTargetEntity>()
    while (st.step()) list += ReadTargetEntity().apply {
        id = st.getLong(getColumnIndexOrThrow(st, "id"))
        this.time = st.getLong(getColumnIndexOrThrow(st, "time"))
        target = st.getLong(getColumnIndexOrThrow(st, "target"))
        this.type = st.getLong(getColumnIndexOrThrow(st, "type")).toInt()
        createdDate = st.getLong(getColumnIndexOrThrow(st, "created_date"))
        updatedDate = st.getLong(getColumnIndexOrThrow(st, "updated_date"))
    }
    list
}

// ---- read-done records (read status 3) ----

/** How many times the book was finished. */
fun ReadStatusDao.countByBook(bookId: Long): Int = database.query(
    "select count(*) from book_read_status_record where book_id=? and read_status_id=3 and is_deleted=0", listOf(bookId)) {
    if (it.step()) it.getLong(0).toInt() else 0
}

/** The book's latest read-done record. */
fun ReadStatusDao.findById(bookId: Long): ReadStatusRecord? = database.query(
    "select * from book_read_status_record where book_id=? and read_status_id=3 and is_deleted=0 " +
        "order by changed_date desc limit 1", listOf(bookId), ::readStatusRecords).firstOrNull()

/** When the book was finished, latest first. */
fun ReadStatusDao.getReadDoneDates(bookId: Long): List<Long> = database.query(
    "select changed_date from book_read_status_record where book_id=? and read_status_id=3 and is_deleted=0 " +
        "order by changed_date desc", listOf(bookId)) { st ->
    val list = ArrayList<Long>()
    while (st.step()) list += st.getLong(0)
    list
}

/** The read-done records of live books made in [startTime, endTime]. */
fun ReadStatusDao.getReadDoneRecords(startTime: Long, endTime: Long): List<ReadStatusRecord> = database.query(
    "select r.* from book_read_status_record r inner join book b on b.id = r.book_id where r.read_status_id=3 " +
        "and r.is_deleted=0 and b.is_deleted=0 and b.id != 0 and r.changed_date between ? and ? order by r.changed_date desc",
    listOf(startTime, endTime), ::readStatusRecords)

// ---- helpers ----

private const val BOOK_COLUMNS = "book.id as b_id, book.user_id as b_user_id, book.douban_id as b_douban_id, " +
    "book.weread_book_id as b_weread_book_id, book.name as b_name, book.raw_name as b_raw_name, book.cover as b_cover, " +
    "book.author as b_author, book.author_intro as b_author_intro, book.translator as b_translator, book.isbn as b_isbn, " +
    "book.pub_date as b_pub_date, book.press as b_press, book.summary as b_summary, book.read_position as b_read_position, " +
    "book.total_position as b_total_position, book.total_pagination as b_total_pagination, book.type as b_type, " +
    "book.current_position_unit as b_current_position_unit, book.position_unit as b_position_unit, " +
    "book.source_id as b_source_id, book.purchase_date as b_purchase_date, book.price as b_price, " +
    "book.book_order as b_book_order, book.score as b_score, book.read_status_id as b_read_status_id, " +
    "book.read_status_changed_date as b_read_status_changed_date, book.created_date as b_created_date, " +
    "book.updated_date as b_updated_date, book.last_sync_date as b_last_sync_date, book.is_deleted as b_is_deleted"

internal fun readCollections(st: SQLiteStatement): List<CollectionEntity> {
    val list = ArrayList<CollectionEntity>()
    while (st.step()) {
        list += CollectionEntity().apply {
            id = st.getLong(getColumnIndexOrThrow(st, "id"))
            title = st.text("title")
            desc = st.text("desc")
            order = st.getLong(getColumnIndexOrThrow(st, "order")).toInt()
            isAnnual = st.getLong(getColumnIndexOrThrow(st, "is_annual")).toInt()
            year = st.getLong(getColumnIndexOrThrow(st, "year")).toInt()
            createdDate = st.getLong(getColumnIndexOrThrow(st, "created_date"))
            updatedDate = st.getLong(getColumnIndexOrThrow(st, "updated_date"))
            lastSyncDate = st.getLong(getColumnIndexOrThrow(st, "last_sync_date"))
            isDeleted = st.getLong(getColumnIndexOrThrow(st, "is_deleted")).toInt()
        }
    }
    return list
}

private fun SQLiteStatement.collectionBook(): CollectionBookEntity = CollectionBookEntity().apply {
    id = getLong(getColumnIndexOrThrow(this@collectionBook, "id"))
    collectionId = getLong(getColumnIndexOrThrow(this@collectionBook, "collection_id"))
    bookId = getLong(getColumnIndexOrThrow(this@collectionBook, "book_id"))
    recommend = text("recommend")
    order = getLong(getColumnIndexOrThrow(this@collectionBook, "order")).toInt()
    createdDate = getLong(getColumnIndexOrThrow(this@collectionBook, "created_date"))
    updatedDate = getLong(getColumnIndexOrThrow(this@collectionBook, "updated_date"))
    lastSyncDate = getLong(getColumnIndexOrThrow(this@collectionBook, "last_sync_date"))
    isDeleted = getLong(getColumnIndexOrThrow(this@collectionBook, "is_deleted")).toInt()
}

private fun readCollectionBooks(st: SQLiteStatement): List<CollectionBookEntity> {
    val list = ArrayList<CollectionBookEntity>()
    while (st.step()) list += st.collectionBook()
    return list
}

/** The link columns, then the book's under their b_ names (as BookRows reads a book row). */
private fun readCollectionBookRows(st: SQLiteStatement): List<CollectionBookRow> {
    val list = ArrayList<CollectionBookRow>()
    while (st.step()) {
        fun long(name: String) = st.getLong(getColumnIndexOrThrow(st, "b_$name"))
        fun text(name: String): String {
            val index = getColumnIndexOrThrow(st, "b_$name")
            return if (st.isNull(index)) "" else st.getText(index)
        }
        val book = BookEntity().apply {
            id = long("id"); userId = long("user_id"); doubanId = long("douban_id").toInt(); wereadBookId = text("weread_book_id")
            name = text("name"); rawName = text("raw_name"); cover = text("cover"); author = text("author")
            authorIntro = text("author_intro"); translator = text("translator"); isbn = text("isbn")
            pubDate = text("pub_date"); press = text("press"); summary = text("summary")
            readPosition = st.getDouble(getColumnIndexOrThrow(st, "b_read_position"))
            totalPosition = long("total_position").toInt(); totalPagination = long("total_pagination").toInt()
            type = long("type").toInt(); currentPositionUnit = long("current_position_unit").toInt()
            positionUnit = long("position_unit").toInt(); sourceId = long("source_id")
            purchaseDate = long("purchase_date"); price = st.getDouble(getColumnIndexOrThrow(st, "b_price")).toFloat()
            bookOrder = long("book_order").toInt(); score = long("score").toInt()
            readStatusId = long("read_status_id").toInt(); readStatusChangedDate = long("read_status_changed_date")
            createdDate = long("created_date"); updatedDate = long("updated_date"); lastSyncDate = long("last_sync_date")
            isDeleted = long("is_deleted").toInt()
        }
        list += CollectionBookRow(st.collectionBook(), book)
    }
    return list
}

private fun readStatusRecords(st: SQLiteStatement): List<ReadStatusRecord> {
    val list = ArrayList<ReadStatusRecord>()
    while (st.step()) {
        list += ReadStatusRecord().apply {
            id = st.getLong(getColumnIndexOrThrow(st, "id"))
            bookId = st.getLong(getColumnIndexOrThrow(st, "book_id"))
            readStatusId = st.getLong(getColumnIndexOrThrow(st, "read_status_id")).toInt()
            changedDate = st.getLong(getColumnIndexOrThrow(st, "changed_date"))
            createdDate = st.getLong(getColumnIndexOrThrow(st, "created_date"))
            updatedDate = st.getLong(getColumnIndexOrThrow(st, "updated_date"))
            isDeleted = st.getLong(getColumnIndexOrThrow(st, "is_deleted")).toInt()
        }
    }
    return list
}
