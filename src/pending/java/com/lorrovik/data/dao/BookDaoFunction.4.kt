package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model2.BookBundle
import app.model2.BookEntity
import app.model2.NoteEntity

/**
 * Runs one note search against a connection it is handed, so it can be passed wherever a
 * one-argument function over the connection is expected. The result is a MutableList<BookBundle>
 * typed as Any?.
 */
class BookDaoFunction(
    val bookId: Long,
    val bookName: String,
) : Function1<Any?, Any?> {
    /**
     * The argument must be a SQLiteConnection, or the cast below throws ClassCastException before
     * any SQL runs.
     */
    override fun invoke(p1: Any?): Any? {
        //region Field
        val thisArg = bookId
        // The keyword fills two placeholders, one matching note.content and one matching
        // note.idea.
        val keyword = bookName
        //endregion
        val _connection = p1 as SQLiteConnection
        // The book columns carry a b_e_ prefix because note.* already yields id, created_date,
        // is_deleted and others. Without it, the name lookups below could not tell the two tables
        // apart. Soft-deleted notes and books, and any book with id 0, never appear. Rows come
        // newest note id first.
        val _stmt = _connection.prepare(
            "select note.*, book.id as b_e_id, book.user_id as b_e_user_id, book.douban_id as b_e_douban_id, book.weread_book_id as b_e_weread_book_id, book.name as b_e_name, book.raw_name as b_e_raw_name, book.cover as b_e_cover, book.author as b_e_author, book.author_intro as b_e_author_intro, book.translator as b_e_translator, book.isbn as b_e_isbn, book.pub_date as b_e_pub_date, book.press as b_e_press, book.summary as b_e_summary, book.read_position as b_e_read_position, book.total_position as b_e_total_position, book.total_pagination as b_e_total_pagination, book.type as b_e_type, book.current_position_unit as b_e_current_position_unit, book.position_unit as b_e_position_unit, book.source_id as b_e_source_id, book.purchase_date as b_e_purchase_date, book.price as b_e_price, book.book_order as b_e_book_order, book.score as b_e_score, book.read_status_id as b_e_read_status_id, book.read_status_changed_date as b_e_read_status_changed_date, book.created_date as b_e_created_date, book.updated_date as b_e_update_date, book.last_sync_date as b_e_last_sync_date, book.is_deleted as b_e_is_deleted from note INNER JOIN book on note.book_id = book.id WHERE book.user_id = ? and book.id!= 0 and book.is_deleted = 0 and note.is_deleted = 0 and (note.content like '%'|| ? ||'%' or note.idea like '%'|| ? ||'%') COLLATE NOCASE order by note.id desc"
        )
        // The finally block closes the statement even when binding, a column lookup or a getter
        // throws.
        try {
            var _argIndex = 1
            // Placeholders are numbered from 1. The value held in bookId fills book.user_id, the
            // first ? in the query.
            _stmt.bindLong(_argIndex, thisArg)
            _argIndex = 2
            // The keyword is spliced into '%'||?||'%' without escaping, so a % or _ inside it acts
            // as a LIKE wildcard rather than a literal.
            _stmt.bindText(_argIndex, keyword)
            _argIndex = 3
            // Binding the same text twice keeps the content and idea matches on the same keyword.
            // Dropping this leaves the third placeholder unbound.
            _stmt.bindText(_argIndex, keyword)
            // Each lookup throws if the column name is missing from the result. Renaming a column
            // or alias in the SQL without changing it here fails on every call, even when no rows
            // match.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfIdea: Int = getColumnIndexOrThrow(_stmt, "idea")
            val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
            val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
            val _columnIndexOfWeReadRange: Int = getColumnIndexOrThrow(_stmt, "weread_range")
            val _columnIndexOfIncludeTime: Int = getColumnIndexOrThrow(_stmt, "include_time")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _columnIndexOfBEId: Int = getColumnIndexOrThrow(_stmt, "b_e_id")
            val _columnIndexOfBEUserId: Int = getColumnIndexOrThrow(_stmt, "b_e_user_id")
            val _columnIndexOfBEDoubanId: Int = getColumnIndexOrThrow(_stmt, "b_e_douban_id")
            val _columnIndexOfBEWeReadBookId: Int =
                getColumnIndexOrThrow(_stmt, "b_e_weread_book_id")
            val _columnIndexOfBEName: Int = getColumnIndexOrThrow(_stmt, "b_e_name")
            val _columnIndexOfBERawName: Int = getColumnIndexOrThrow(_stmt, "b_e_raw_name")
            val _columnIndexOfBECover: Int = getColumnIndexOrThrow(_stmt, "b_e_cover")
            val _columnIndexOfBEAuthor: Int = getColumnIndexOrThrow(_stmt, "b_e_author")
            val _columnIndexOfBEAuthorIntro: Int = getColumnIndexOrThrow(_stmt, "b_e_author_intro")
            val _columnIndexOfBETranslator: Int = getColumnIndexOrThrow(_stmt, "b_e_translator")
            val _columnIndexOfBEIsbn: Int = getColumnIndexOrThrow(_stmt, "b_e_isbn")
            val _columnIndexOfBEPubDate: Int = getColumnIndexOrThrow(_stmt, "b_e_pub_date")
            val _columnIndexOfBEPress: Int = getColumnIndexOrThrow(_stmt, "b_e_press")
            val _columnIndexOfBESummary: Int = getColumnIndexOrThrow(_stmt, "b_e_summary")
            val _columnIndexOfBEReadPosition: Int = getColumnIndexOrThrow(_stmt, "b_e_read_position")
            val _columnIndexOfBETotalPosition: Int =
                getColumnIndexOrThrow(_stmt, "b_e_total_position")
            val _columnIndexOfBETotalPagination: Int =
                getColumnIndexOrThrow(_stmt, "b_e_total_pagination")
            val _columnIndexOfBEType: Int = getColumnIndexOrThrow(_stmt, "b_e_type")
            val _columnIndexOfBECurrentPositionUnit: Int =
                getColumnIndexOrThrow(_stmt, "b_e_current_position_unit")
            val _columnIndexOfBEPositionUnit: Int =
                getColumnIndexOrThrow(_stmt, "b_e_position_unit")
            val _columnIndexOfBESourceId: Int = getColumnIndexOrThrow(_stmt, "b_e_source_id")
            val _columnIndexOfBEPurchaseDate: Int =
                getColumnIndexOrThrow(_stmt, "b_e_purchase_date")
            val _columnIndexOfBEPrice: Int = getColumnIndexOrThrow(_stmt, "b_e_price")
            val _columnIndexOfBEBookOrder: Int = getColumnIndexOrThrow(_stmt, "b_e_book_order")
            val _columnIndexOfBEScore: Int = getColumnIndexOrThrow(_stmt, "b_e_score")
            val _columnIndexOfBEReadStatusId: Int =
                getColumnIndexOrThrow(_stmt, "b_e_read_status_id")
            val _columnIndexOfBEReadStatusChangedDate: Int =
                getColumnIndexOrThrow(_stmt, "b_e_read_status_changed_date")
            val _columnIndexOfBECreatedDate: Int = getColumnIndexOrThrow(_stmt, "b_e_created_date")
            val _columnIndexOfBELastSyncDate: Int =
                getColumnIndexOrThrow(_stmt, "b_e_last_sync_date")
            val _columnIndexOfBEIsDeleted: Int = getColumnIndexOrThrow(_stmt, "b_e_is_deleted")
            // When nothing matches, the loop never runs and an empty list is returned, never null.
            val _result: MutableList<BookBundle> = mutableListOf()
            // Each step() moves to the next joined row and returns false once the rows run out.
            // Every row becomes one bundle.
            while (_stmt.step()) {
                val _item: BookBundle
                // Declared inside the loop, so a NULL summary cannot carry over the previous row's
                // text.
                var _tmpSummary: String? = null
                val _tmpNote: NoteEntity?
                // The note is absent only when every note column is NULL
                if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfBookId) &&
                    _stmt.isNull(_columnIndexOfChapterId) && _stmt.isNull(_columnIndexOfContent) &&
                    _stmt.isNull(_columnIndexOfIdea) && _stmt.isNull(_columnIndexOfPosition) &&
                    _stmt.isNull(_columnIndexOfPositionUnit) && _stmt.isNull(_columnIndexOfWeReadRange) &&
                    _stmt.isNull(_columnIndexOfIncludeTime) && _stmt.isNull(_columnIndexOfCreatedDate) &&
                    _stmt.isNull(_columnIndexOfUpdatedDate) && _stmt.isNull(_columnIndexOfLastSyncDate) &&
                    _stmt.isNull(_columnIndexOfIsDeleted)
                ) {
                    _tmpNote = null
                } else {
                    _tmpNote = NoteEntity()
                    // Numeric note fields are read without an isNull check. Under SQLite's
                    // conversion rules, a NULL there arrives as 0, not null.
                    _tmpNote.id = _stmt.getLong(_columnIndexOfId)
                    _tmpNote.bookId = _stmt.getLong(_columnIndexOfBookId)
                    _tmpNote.chapterId = _stmt.getLong(_columnIndexOfChapterId)
                    _tmpNote.content = if (_stmt.isNull(_columnIndexOfContent)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfContent)
                    }
                    _tmpNote.idea = if (_stmt.isNull(_columnIndexOfIdea)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfIdea)
                    }
                    _tmpNote.position = if (_stmt.isNull(_columnIndexOfPosition)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfPosition)
                    }
                    // toInt keeps only the low 32 bits of the stored Long. For example, 4294967297
                    // becomes 1.
                    _tmpNote.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                    _tmpNote.weReadRange = if (_stmt.isNull(_columnIndexOfWeReadRange)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfWeReadRange)
                    }
                    _tmpNote.includeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                    _tmpNote.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    _tmpNote.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    _tmpNote.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    _tmpNote.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                }
                val _tmpBook: BookEntity?
                // The book is absent only when every b_e_ column read here is NULL
                if (_stmt.isNull(_columnIndexOfBEId) && _stmt.isNull(_columnIndexOfBEUserId) &&
                    _stmt.isNull(_columnIndexOfBEDoubanId) && _stmt.isNull(_columnIndexOfBEWeReadBookId) &&
                    _stmt.isNull(_columnIndexOfBEName) && _stmt.isNull(_columnIndexOfBERawName) &&
                    _stmt.isNull(_columnIndexOfBECover) && _stmt.isNull(_columnIndexOfBEAuthor) &&
                    _stmt.isNull(_columnIndexOfBEAuthorIntro) && _stmt.isNull(_columnIndexOfBETranslator) &&
                    _stmt.isNull(_columnIndexOfBEIsbn) && _stmt.isNull(_columnIndexOfBEPubDate) &&
                    _stmt.isNull(_columnIndexOfBEPress) && _stmt.isNull(_columnIndexOfBESummary) &&
                    _stmt.isNull(_columnIndexOfBEReadPosition) && _stmt.isNull(_columnIndexOfBETotalPosition) &&
                    _stmt.isNull(_columnIndexOfBETotalPagination) && _stmt.isNull(_columnIndexOfBEType) &&
                    _stmt.isNull(_columnIndexOfBECurrentPositionUnit) &&
                    _stmt.isNull(_columnIndexOfBEPositionUnit) && _stmt.isNull(_columnIndexOfBESourceId) &&
                    _stmt.isNull(_columnIndexOfBEPurchaseDate) && _stmt.isNull(_columnIndexOfBEPrice) &&
                    _stmt.isNull(_columnIndexOfBEBookOrder) && _stmt.isNull(_columnIndexOfBEScore) &&
                    _stmt.isNull(_columnIndexOfBEReadStatusId) &&
                    _stmt.isNull(_columnIndexOfBEReadStatusChangedDate) &&
                    _stmt.isNull(_columnIndexOfBECreatedDate) && _stmt.isNull(_columnIndexOfBELastSyncDate) &&
                    _stmt.isNull(_columnIndexOfBEIsDeleted)
                ) {
                    _tmpBook = null
                } else {
                    _tmpBook = BookEntity()
                    _tmpBook.id = _stmt.getLong(_columnIndexOfBEId)
                    _tmpBook.userId = _stmt.getLong(_columnIndexOfBEUserId)
                    // The same narrowing applies here. A douban_id above Int.MAX_VALUE
                    // (2147483647) wraps to a negative or unrelated value.
                    _tmpBook.doubanId = _stmt.getLong(_columnIndexOfBEDoubanId).toInt()
                    _tmpBook.weReadBookId = _stmt.getText(_columnIndexOfBEWeReadBookId)
                    _tmpBook.name = if (_stmt.isNull(_columnIndexOfBEName)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEName)
                    }
                    _tmpBook.rawName = if (_stmt.isNull(_columnIndexOfBERawName)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBERawName)
                    }
                    _tmpBook.cover = if (_stmt.isNull(_columnIndexOfBECover)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBECover)
                    }
                    _tmpBook.author = if (_stmt.isNull(_columnIndexOfBEAuthor)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEAuthor)
                    }
                    _tmpBook.authorIntro = if (_stmt.isNull(_columnIndexOfBEAuthorIntro)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEAuthorIntro)
                    }
                    _tmpBook.translator = if (_stmt.isNull(_columnIndexOfBETranslator)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBETranslator)
                    }
                    _tmpBook.isbn = if (_stmt.isNull(_columnIndexOfBEIsbn)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEIsbn)
                    }
                    _tmpBook.pubDate = if (_stmt.isNull(_columnIndexOfBEPubDate)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEPubDate)
                    }
                    _tmpBook.press = if (_stmt.isNull(_columnIndexOfBEPress)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfBEPress)
                    }
                    // The summary is read into the per-row variable first, and only then assigned
                    // to the book.
                    if (!_stmt.isNull(_columnIndexOfBESummary)) {
                        _tmpSummary = _stmt.getText(_columnIndexOfBESummary)
                    }
                    _tmpBook.summary = _tmpSummary
                    _tmpBook.readPosition = _stmt.getDouble(_columnIndexOfBEReadPosition)
                    _tmpBook.totalPosition = _stmt.getLong(_columnIndexOfBETotalPosition).toInt()
                    _tmpBook.totalPagination = _stmt.getLong(_columnIndexOfBETotalPagination).toInt()
                    _tmpBook.type = _stmt.getLong(_columnIndexOfBEType).toInt()
                    _tmpBook.currentPositionUnit =
                        _stmt.getLong(_columnIndexOfBECurrentPositionUnit).toInt()
                    _tmpBook.positionUnit = _stmt.getLong(_columnIndexOfBEPositionUnit).toInt()
                    _tmpBook.sourceId = _stmt.getLong(_columnIndexOfBESourceId)
                    _tmpBook.purchaseDate = _stmt.getLong(_columnIndexOfBEPurchaseDate)
                    // Price narrows from Double to Float. For example, 19.99 is stored as the
                    // nearest float, about 19.9899998, which can show up in equality checks or
                    // display.
                    _tmpBook.price = _stmt.getDouble(_columnIndexOfBEPrice).toFloat()
                    _tmpBook.bookOrder = _stmt.getLong(_columnIndexOfBEBookOrder).toInt()
                    _tmpBook.score = _stmt.getLong(_columnIndexOfBEScore).toInt()
                    _tmpBook.readStatusId = _stmt.getLong(_columnIndexOfBEReadStatusId).toInt()
                    _tmpBook.readStatusChangedDate = _stmt.getLong(_columnIndexOfBEReadStatusChangedDate)
                    _tmpBook.createdDate = _stmt.getLong(_columnIndexOfBECreatedDate)
                    _tmpBook.lastSyncDate = _stmt.getLong(_columnIndexOfBELastSyncDate)
                    _tmpBook.isDeleted = _stmt.getLong(_columnIndexOfBEIsDeleted).toInt()
                }
                // Each bundle gets its own note and book objects, so changing one bundle never
                // affects another row.
                _item = BookBundle()
                _item.note = _tmpNote
                _item.book = _tmpBook
                _result.add(_item)
            }
            // The list is returned before the finally block runs. The statement is closed by the
            // time the caller sees the result, and the entities hold plain values only.
            return _result
        } finally {
            _stmt.close()
        }
    }
}
