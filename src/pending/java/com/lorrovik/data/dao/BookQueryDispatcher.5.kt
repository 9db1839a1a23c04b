package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import database.Connection
import kotlin.jvm.functions.Function1
import app.model2.TextFields

class BookQueryDispatcher : Function1<Connection, TextFields?> {

    // Loads the book that the most recently created note belongs to.
    private fun queryLatestNoteBooks(_connection: Connection): List<TextFields> {
        // LIMIT 0,1 means offset 0 and count 1, so the list holds at most one book. It is empty
        // when no note and book pair has is_deleted = 0 on both sides. A soft-deleted note never
        // selects its book, even when the book itself is live. If several notes share the newest
        // created_date, which one decides the book is not fixed by this query.
        val _stmtSql = "select book.* from note inner join book on note.book_id = book.id where book.is_deleted = 0 and note.is_deleted = 0  order by note.created_date desc limit 0,1"
        val _stmt = _connection.index(_stmtSql)
        try {
            // Each column position is resolved once by name, before the row loop, and reused for
            // every row. Renaming a book column without updating its name here breaks the lookup.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "user_id")
            val _columnIndexOfDoubanId = getColumnIndexOrThrow(_stmt, "douban_id")
            val _columnIndexOfWereadBookId = getColumnIndexOrThrow(_stmt, "weread_book_id")
            val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfRawName = getColumnIndexOrThrow(_stmt, "raw_name")
            val _columnIndexOfCover = getColumnIndexOrThrow(_stmt, "cover")
            val _columnIndexOfAuthor = getColumnIndexOrThrow(_stmt, "author")
            val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(_stmt, "author_intro")
            val _columnIndexOfTranslator = getColumnIndexOrThrow(_stmt, "translator")
            val _columnIndexOfIsbn = getColumnIndexOrThrow(_stmt, "isbn")
            val _columnIndexOfPubDate = getColumnIndexOrThrow(_stmt, "pub_date")
            val _columnIndexOfPress = getColumnIndexOrThrow(_stmt, "press")
            val _columnIndexOfSummary = getColumnIndexOrThrow(_stmt, "summary")
            val _columnIndexOfReadPosition = getColumnIndexOrThrow(_stmt, "read_position")
            val _columnIndexOfTotalPosition = getColumnIndexOrThrow(_stmt, "total_position")
            val _columnIndexOfTotalPagination = getColumnIndexOrThrow(_stmt, "total_pagination")
            val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfCurrentPositionUnit = getColumnIndexOrThrow(_stmt, "current_position_unit")
            val _columnIndexOfPositionUnit = getColumnIndexOrThrow(_stmt, "position_unit")
            val _columnIndexOfSourceId = getColumnIndexOrThrow(_stmt, "source_id")
            val _columnIndexOfPurchaseDate = getColumnIndexOrThrow(_stmt, "purchase_date")
            val _columnIndexOfPrice = getColumnIndexOrThrow(_stmt, "price")
            val _columnIndexOfBookOrder = getColumnIndexOrThrow(_stmt, "book_order")
            val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
            val _columnIndexOfPinOrder = getColumnIndexOrThrow(_stmt, "pin_order")
            val _columnIndexOfReadStatusId = getColumnIndexOrThrow(_stmt, "read_status_id")
            val _columnIndexOfReadStatusChangedDate = getColumnIndexOrThrow(_stmt, "read_status_changed_date")
            val _columnIndexOfScore = getColumnIndexOrThrow(_stmt, "score")
            val _columnIndexOfCatalog = getColumnIndexOrThrow(_stmt, "catalog")
            val _columnIndexOfBookMarkModifiedTime = getColumnIndexOrThrow(_stmt, "book_mark_modified_time")
            val _columnIndexOfWordCount = getColumnIndexOrThrow(_stmt, "word_count")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
            // A list is built even though the query returns at most one row. The loop would still
            // collect every row if the LIMIT clause were changed.
            val _result: MutableList<TextFields> = mutableListOf()
            while (_stmt.next()) {
                val _item: TextFields
                _item = TextFields().apply {
                    id = _stmt.getLong(_columnIndexOfId)
                    userId = _stmt.getLong(_columnIndexOfUserId)
                    // toInt() keeps only the low 32 bits of the stored 64-bit value. A douban id
                    // above 2147483647 comes back as a different, possibly negative number.
                    doubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
                    wereadBookId = _stmt.getString(_columnIndexOfWereadBookId)
                    // Text columns checked with isNull map SQL NULL to Kotlin null rather than to
                    // a string.
                    name = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getString(_columnIndexOfName)
                    rawName = if (_stmt.isNull(_columnIndexOfRawName)) null else _stmt.getString(_columnIndexOfRawName)
                    cover = if (_stmt.isNull(_columnIndexOfCover)) null else _stmt.getString(_columnIndexOfCover)
                    author = if (_stmt.isNull(_columnIndexOfAuthor)) null else _stmt.getString(_columnIndexOfAuthor)
                    authorIntro = if (_stmt.isNull(_columnIndexOfAuthorIntro)) null else _stmt.getString(_columnIndexOfAuthorIntro)
                    translator = if (_stmt.isNull(_columnIndexOfTranslator)) null else _stmt.getString(_columnIndexOfTranslator)
                    isbn = if (_stmt.isNull(_columnIndexOfIsbn)) null else _stmt.getString(_columnIndexOfIsbn)
                    pubDate = if (_stmt.isNull(_columnIndexOfPubDate)) null else _stmt.getString(_columnIndexOfPubDate)
                    press = if (_stmt.isNull(_columnIndexOfPress)) null else _stmt.getString(_columnIndexOfPress)
                    summary  = if (_stmt.isNull(_columnIndexOfSummary)) null else _stmt.getString(_columnIndexOfSummary)
                    readPosition = _stmt.getDouble(_columnIndexOfReadPosition)
                    // As with doubanId, these counters and flags are narrowed from Long with
                    // toInt(). Values outside the Int range wrap around instead of failing.
                    totalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
                    totalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
                    type = _stmt.getLong(_columnIndexOfType).toInt()
                    currentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                    positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                    sourceId = _stmt.getLong(_columnIndexOfSourceId)
                    purchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
                    // The stored double is narrowed to Float, so prices keep only about 7
                    // significant digits. For example, 12345.678 becomes 12345.678 only
                    // approximately.
                    price = _stmt.getDouble(_columnIndexOfPrice).toFloat()
                    bookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
                    pinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                    pinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                    readStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    readStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
                    score = _stmt.getLong(_columnIndexOfScore).toInt()
                    catalog = if (_stmt.isNull(_columnIndexOfCatalog)) null else _stmt.getString(_columnIndexOfCatalog)
                    bookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
                    // wordCount is the only numeric field that keeps SQL NULL as null. This lets
                    // an unknown count stay distinct from a count of 0.
                    wordCount = if (_stmt.isNull(_columnIndexOfWordCount)) null else _stmt.getLong(_columnIndexOfWordCount)
                    createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                _result.add(_item)
            }
            return _result
        } finally {
            // The finally block releases the statement on every path. That covers the normal
            // return, a failed column lookup and an exception while reading a row.
            _stmt.close()
        }
    }
}
