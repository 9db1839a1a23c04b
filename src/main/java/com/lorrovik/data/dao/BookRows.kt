package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import app.model2.BookEntity

/** Reads every row of a prepared `select * from book` statement, as Room's generated readers do. */
fun readBookRows(stmt: SQLiteStatement): MutableList<BookEntity> {
    fun col(name: String) = getColumnIndexOrThrow(stmt, name)
    fun text(index: Int): String? = if (stmt.isNull(index)) null else stmt.getText(index)
    val id = col("id"); val userId = col("user_id"); val doubanId = col("douban_id")
    val wereadBookId = col("weread_book_id"); val name = col("name"); val rawName = col("raw_name")
    val cover = col("cover"); val author = col("author"); val authorIntro = col("author_intro")
    val translator = col("translator"); val isbn = col("isbn"); val pubDate = col("pub_date")
    val press = col("press"); val summary = col("summary"); val readPosition = col("read_position")
    val totalPosition = col("total_position"); val totalPagination = col("total_pagination")
    val type = col("type"); val currentPositionUnit = col("current_position_unit")
    val positionUnit = col("position_unit"); val sourceId = col("source_id")
    val purchaseDate = col("purchase_date"); val price = col("price"); val bookOrder = col("book_order")
    val pinned = col("pinned"); val pinOrder = col("pin_order"); val readStatusId = col("read_status_id")
    val readStatusChangedDate = col("read_status_changed_date"); val score = col("score")
    val catalog = col("catalog"); val bookMarkModifiedTime = col("book_mark_modified_time")
    val wordCount = col("word_count"); val createdDate = col("created_date")
    val updatedDate = col("updated_date"); val lastSyncDate = col("last_sync_date")
    val isDeleted = col("is_deleted")
    val result = ArrayList<BookEntity>()
    while (stmt.step()) {
        val book = BookEntity()
        book.id = stmt.getLong(id)
        book.userId = stmt.getLong(userId)
        book.doubanId = stmt.getLong(doubanId).toInt()
        book.wereadBookId = stmt.getText(wereadBookId)
        book.name = text(name)
        book.rawName = text(rawName)
        book.cover = text(cover)
        book.author = text(author)
        book.authorIntro = text(authorIntro)
        book.translator = text(translator)
        book.isbn = text(isbn)
        book.pubDate = text(pubDate)
        book.press = text(press)
        book.summary = text(summary)
        book.readPosition = stmt.getDouble(readPosition)
        book.totalPosition = stmt.getLong(totalPosition).toInt()
        book.totalPagination = stmt.getLong(totalPagination).toInt()
        book.type = stmt.getLong(type).toInt()
        book.currentPositionUnit = stmt.getLong(currentPositionUnit).toInt()
        book.positionUnit = stmt.getLong(positionUnit).toInt()
        book.sourceId = stmt.getLong(sourceId)
        book.purchaseDate = stmt.getLong(purchaseDate)
        book.price = stmt.getDouble(price).toFloat()
        book.bookOrder = stmt.getLong(bookOrder).toInt()
        book.pinned = stmt.getLong(pinned).toInt()
        book.pinOrder = stmt.getLong(pinOrder).toInt()
        book.readStatusId = stmt.getLong(readStatusId).toInt()
        book.readStatusChangedDate = stmt.getLong(readStatusChangedDate)
        book.score = stmt.getLong(score).toInt()
        book.catalog = text(catalog)
        book.bookMarkModifiedTime = stmt.getLong(bookMarkModifiedTime)
        book.wordCount = if (stmt.isNull(wordCount)) null else stmt.getLong(wordCount)
        book.createdDate = stmt.getLong(createdDate)
        book.updatedDate = stmt.getLong(updatedDate)
        book.lastSyncDate = stmt.getLong(lastSyncDate)
        book.isDeleted = stmt.getLong(isDeleted).toInt()
        result.add(book)
    }
    return result
}

/** Binds ids to the placeholders from [start] on, one per id, as Room does for an IN (...) list. */
fun bindIdList(stmt: SQLiteStatement, ids: List<Long?>, start: Int = 1): Int {
    var index = start
    for (id in ids) {
        if (id == null) stmt.bindNull(index) else stmt.bindLong(index, id)
        index++
    }
    return index
}
