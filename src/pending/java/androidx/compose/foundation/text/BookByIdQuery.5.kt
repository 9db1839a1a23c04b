/*
 * Loads book rows from a database connection for one source and turns each row into a TextFields
 * object. The connection comes in as an untyped value and is cast to DbConnection. The bookId
 * property is bound as the query's source_id parameter. All column positions are looked up once,
 * before any row is read, and each row then reads its fields by those positions. The statement is
 * closed on every exit path, and the collected list is returned as Any.
 */
package androidx.compose.foundation.text

import androidx.room.util.getColumnIndexOrThrow
import callbacks.ConnectionCallback
import database.DbConnection
import app.model2.TextFields

/**
 * Holds a single immutable value, bookId, which is used only as the source_id filter of the query
 * below.
 */
class BookByIdQuery(
    @JvmField val bookId: Long,
) : ConnectionCallback {

    // Reads every non-deleted book of the source given by bookId, newest first.
    @Throws(Exception::class)
    private fun loadBooksOfSource(value: Any?): Any {
        val sourceId = bookId
        // A null value or a value of any other type fails this cast, so nothing is prepared in
        // that case.
        val connection = value as DbConnection
        // Rows with id 0 are excluded as well as deleted ones. For example, matching rows with ids
        // 5, 3 and 0 come back as 5, then 3.
        val statement = connection.prepare("select * from book where is_deleted=0 and source_id=? and book.id!=0 order by book.id desc")
        // The finally block closes the statement whether the method returns normally or a bind,
        // lookup or read throws.
        try {
            // The parameter index is 1-based, matching the single ? in the query text.
            statement.bindLong(1, sourceId)
            // Each lookup throws if the result has no column of that name, so a schema mismatch
            // fails here before any row is read.
            val boookIdIdx = getColumnIndexOrThrow(statement, "id")
            val boookUserIdIdx = getColumnIndexOrThrow(statement, "user_id")
            val boookDoubanIdIdx = getColumnIndexOrThrow(statement, "douban_id")
            val boookWereadBookIdIdx = getColumnIndexOrThrow(statement, "weread_book_id")
            val boookNameIdx = getColumnIndexOrThrow(statement, "name")
            val boookRawNameIdx = getColumnIndexOrThrow(statement, "raw_name")
            val boookCoverIdx = getColumnIndexOrThrow(statement, "cover")
            val boookAuthorIdx = getColumnIndexOrThrow(statement, "author")
            val boookAuthorIntroIdx = getColumnIndexOrThrow(statement, "author_intro")
            val boookTranslatorIdx = getColumnIndexOrThrow(statement, "translator")
            val boookIsbnIdx = getColumnIndexOrThrow(statement, "isbn")
            val boookPubDateIdx = getColumnIndexOrThrow(statement, "pub_date")
            val boookPressIdx = getColumnIndexOrThrow(statement, "press")
            val boookSummaryIdx = getColumnIndexOrThrow(statement, "summary")
            val boookReadPositionIdx = getColumnIndexOrThrow(statement, "read_position")
            val boookTotalPositionIdx = getColumnIndexOrThrow(statement, "total_position")
            val boookTotalPaginationIdx = getColumnIndexOrThrow(statement, "total_pagination")
            val boookTypeIdx = getColumnIndexOrThrow(statement, "type")
            val boookCurrentPositionUnitIdx = getColumnIndexOrThrow(statement, "current_position_unit")
            val boookPositionUnitIdx = getColumnIndexOrThrow(statement, "position_unit")
            val boookSourceIdIdx = getColumnIndexOrThrow(statement, "source_id")
            val boookPurchaseDateIdx = getColumnIndexOrThrow(statement, "purchase_date")
            val boookPriceIdx = getColumnIndexOrThrow(statement, "price")
            val boookBookOrderIdx = getColumnIndexOrThrow(statement, "book_order")
            val boookPinnedIdx = getColumnIndexOrThrow(statement, "pinned")
            val boookPinOrderIdx = getColumnIndexOrThrow(statement, "pin_order")
            val boookReadStatusIdIdx = getColumnIndexOrThrow(statement, "read_status_id")
            val boookReadStatusChangedDateIdx = getColumnIndexOrThrow(statement, "read_status_changed_date")
            val boookScoreIdx = getColumnIndexOrThrow(statement, "score")
            val boookCatalogIdx = getColumnIndexOrThrow(statement, "catalog")
            val boookBookMarkModifiedTimeIdx = getColumnIndexOrThrow(statement, "book_mark_modified_time")
            val boookWordCountIdx = getColumnIndexOrThrow(statement, "word_count")
            val boookCreatedDateIdx = getColumnIndexOrThrow(statement, "created_date")
            val boookUpdatedDateIdx = getColumnIndexOrThrow(statement, "updated_date")
            val boookLastSyncDateIdx = getColumnIndexOrThrow(statement, "last_sync_date")
            val boookIsDeletedIdx = getColumnIndexOrThrow(statement, "is_deleted")

            // If no rows match, this stays empty and is returned as an empty list rather than
            // null.
            val list = ArrayList<TextFields>()
            // step() advances one row per call and stops the loop once no row remains.
            while (statement.step()) {
                val book = TextFields()
                book.id = statement.getLong(boookIdIdx)
                book.userId = statement.getLong(boookUserIdIdx)
                // The 64-bit value is narrowed to Int, so only the low 32 bits survive; 4294967297
                // becomes 1.
                book.doubanId = statement.getLong(boookDoubanIdIdx).toInt()
                book.wereadBookId = statement.getText(boookWereadBookIdIdx)
                // Nullable text columns are checked with isNull first, so a SQL NULL becomes a
                // Kotlin null instead of being read as text.
                book.name = if (statement.isNull(boookNameIdx)) null else statement.getText(boookNameIdx)
                book.rawName = if (statement.isNull(boookRawNameIdx)) null else statement.getText(boookRawNameIdx)
                book.cover = if (statement.isNull(boookCoverIdx)) null else statement.getText(boookCoverIdx)
                book.author = if (statement.isNull(boookAuthorIdx)) null else statement.getText(boookAuthorIdx)
                book.authorIntro = if (statement.isNull(boookAuthorIntroIdx)) null else statement.getText(boookAuthorIntroIdx)
                book.translator = if (statement.isNull(boookTranslatorIdx)) null else statement.getText(boookTranslatorIdx)
                book.isbn = if (statement.isNull(boookIsbnIdx)) null else statement.getText(boookIsbnIdx)
                book.pubDate = if (statement.isNull(boookPubDateIdx)) null else statement.getText(boookPubDateIdx)
                book.press = if (statement.isNull(boookPressIdx)) null else statement.getText(boookPressIdx)
                // The summary follows the same null rule as the text columns above, assigned
                // through a local variable.
                val summary: String?
                if (statement.isNull(boookSummaryIdx)) {
                    summary = null
                } else {
                    summary = statement.getText(boookSummaryIdx)
                }
                book.summary = summary
                // The read position stays a Double, so fractional positions are kept.
                book.readPosition = statement.getDouble(boookReadPositionIdx)
                book.totalPosition = statement.getLong(boookTotalPositionIdx).toInt()
                book.totalPagination = statement.getLong(boookTotalPaginationIdx).toInt()
                book.type = statement.getLong(boookTypeIdx).toInt()
                book.currentPositionUnit = statement.getLong(boookCurrentPositionUnitIdx).toInt()
                book.positionUnit = statement.getLong(boookPositionUnitIdx).toInt()
                book.sourceId = statement.getLong(boookSourceIdIdx)
                book.purchaseDate = statement.getLong(boookPurchaseDateIdx)
                // The price is narrowed from Double to Float, so values such as 19.99 are held
                // only approximately.
                book.price = statement.getDouble(boookPriceIdx).toFloat()
                book.bookOrder = statement.getLong(boookBookOrderIdx).toInt()
                book.pinned = statement.getLong(boookPinnedIdx).toInt()
                book.pinOrder = statement.getLong(boookPinOrderIdx).toInt()
                book.readStatusId = statement.getLong(boookReadStatusIdIdx).toInt()
                book.readStatusChangedDate = statement.getLong(boookReadStatusChangedDateIdx)
                book.score = statement.getLong(boookScoreIdx).toInt()
                // The catalog uses the same isNull check as the other nullable text fields.
                book.catalog = if (statement.isNull(boookCatalogIdx)) null else statement.getText(boookCatalogIdx)
                book.bookMarkModifiedTime = statement.getLong(boookBookMarkModifiedTimeIdx)
                // The word count is boxed so a NULL column can be kept as null rather than as a
                // number.
                book.wordCount = if (statement.isNull(boookWordCountIdx)) null else java.lang.Long.valueOf(statement.getLong(boookWordCountIdx))
                book.createdDate = statement.getLong(boookCreatedDateIdx)
                book.updatedDate = statement.getLong(boookUpdatedDateIdx)
                book.lastSyncDate = statement.getLong(boookLastSyncDateIdx)
                // Given the is_deleted=0 filter in the query, this field is 0 on every returned
                // book.
                book.isDeleted = statement.getLong(boookIsDeletedIdx).toInt()
                list.add(book)
            }
            // The list is returned typed as Any, so a caller must cast it back to a list of
            // TextFields to use it.
            return list
        } finally {
            // Closing here releases the prepared statement once the rows have been copied into the
            // list.
            statement.close()
        }
    }
}
