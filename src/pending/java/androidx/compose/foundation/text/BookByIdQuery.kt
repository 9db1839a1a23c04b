/*
 * Looks up one book row by its numeric id and turns it into a TextFields object, or returns null
 * when no row matches. The class acts as a one-argument function: invoke passes its argument,
 * which must be a SqliteDriver.SqliteConnection, to queryBook, and queryBook's return value
 * becomes the function's result. queryBook prepares a parameterised statement, binds bookId, finds
 * every column index by name, reads at most one row and copies each column into the entity,
 * narrowing some numeric columns to Int or Float. The statement is closed in a finally block on
 * every path, so the caller keeps ownership of the connection only.
 */
package androidx.compose.foundation.text

import androidx.room.util.getColumnIndexOrThrow
import app.model2.TextFields

// Runs the book-by-id query on a connection and maps the matching row onto a TextFields entity.
class BookByIdQuery(val bookId: Long) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * The argument and return are typed Any? to fit Function1<Any?, Any?>, so callers must cast
     * the result back to TextFields themselves.
     */
    override fun invoke(p1: Any?): Any? = queryBook(p1)

    private fun queryBook(o: Any?): Any? {
        // An unchecked cast: if the argument is anything other than a
        // SqliteDriver.SqliteConnection, including null, a ClassCastException is thrown before any
        // statement is prepared.
        val connection = o as SqliteDriver.SqliteConnection
        // The id is bound as a parameter rather than spliced into the SQL, so the text of the
        // statement never changes with bookId.
        val statement = connection.prepareStatement("select *from book where book.id = ?")
        var result: Any? = null
        try {
            var _argIndex = 1
            // SQLite parameter indexes start at 1, so this binds bookId to the single placeholder
            // in the query.
            statement.bindLong(_argIndex, bookId)
            // Each column is located by name instead of by position. If the result set lacks any
            // of these names, getColumnIndexOrThrow throws before a row is read, and the finally
            // block still closes the statement.
            val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfUserId = getColumnIndexOrThrow(statement, "user_id")
            val _columnIndexOfDoubanId = getColumnIndexOrThrow(statement, "douban_id")
            val _columnIndexOfWereadBookId = getColumnIndexOrThrow(statement, "weread_book_id")
            val _columnIndexOfName = getColumnIndexOrThrow(statement, "name")
            val _columnIndexOfRawName = getColumnIndexOrThrow(statement, "raw_name")
            val _columnIndexOfCover = getColumnIndexOrThrow(statement, "cover")
            val _columnIndexOfAuthor = getColumnIndexOrThrow(statement, "author")
            val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(statement, "author_intro")
            val _columnIndexOfTranslator = getColumnIndexOrThrow(statement, "translator")
            val _columnIndexOfIsbn = getColumnIndexOrThrow(statement, "isbn")
            val _columnIndexOfPubDate = getColumnIndexOrThrow(statement, "pub_date")
            val _columnIndexOfPress = getColumnIndexOrThrow(statement, "press")
            val _columnIndexOfSummary = getColumnIndexOrThrow(statement, "summary")
            val _columnIndexOfReadPosition = getColumnIndexOrThrow(statement, "read_position")
            val _columnIndexOfTotalPosition = getColumnIndexOrThrow(statement, "total_position")
            val _columnIndexOfTotalPagination = getColumnIndexOrThrow(statement, "total_pagination")
            val _columnIndexOfType = getColumnIndexOrThrow(statement, "type")
            val _columnIndexOfCurrentPositionUnit = getColumnIndexOrThrow(statement, "current_position_unit")
            val _columnIndexOfPositionUnit = getColumnIndexOrThrow(statement, "position_unit")
            val _columnIndexOfSourceId = getColumnIndexOrThrow(statement, "source_id")
            val _columnIndexOfPurchaseDate = getColumnIndexOrThrow(statement, "purchase_date")
            val _columnIndexOfPrice = getColumnIndexOrThrow(statement, "price")
            val _columnIndexOfBookOrder = getColumnIndexOrThrow(statement, "book_order")
            val _columnIndexOfPinned = getColumnIndexOrThrow(statement, "pinned")
            val _columnIndexOfPinOrder = getColumnIndexOrThrow(statement, "pin_order")
            val _columnIndexOfReadStatusId = getColumnIndexOrThrow(statement, "read_status_id")
            val _columnIndexOfReadStatusChangedDate = getColumnIndexOrThrow(statement, "read_status_changed_date")
            val _columnIndexOfScore = getColumnIndexOrThrow(statement, "score")
            val _columnIndexOfCatalog = getColumnIndexOrThrow(statement, "catalog")
            val _columnIndexOfBookMarkModifiedTime = getColumnIndexOrThrow(statement, "book_mark_modified_time")
            val _columnIndexOfWordCount = getColumnIndexOrThrow(statement, "word_count")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(statement, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(statement, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(statement, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(statement, "is_deleted")
            // step returns true only when a row is available. Just the first matching row is
            // mapped; any later rows are ignored.
            if (statement.step()) {
                result = TextFields().apply {
                    this.id = statement.getLong(_columnIndexOfId)
                    this.userId = statement.getLong(_columnIndexOfUserId)
                    // Long.toInt keeps only the low 32 bits. For example, 4294967297 is stored as
                    // 1, and values between 2147483648 and 4294967295 become negative. The same
                    // narrowing applies to every toInt call below.
                    this.doubanId = statement.getLong(_columnIndexOfDoubanId).toInt()
                    this.wereadBookId = statement.getText(_columnIndexOfWereadBookId)
                    // Nullable text columns are checked with isNull first, so a SQL NULL becomes a
                    // Kotlin null rather than whatever getText would return for it.
                    this.name = if (statement.isNull(_columnIndexOfName)) null else statement.getText(_columnIndexOfName)
                    this.rawName = if (statement.isNull(_columnIndexOfRawName)) null else statement.getText(_columnIndexOfRawName)
                    this.cover = if (statement.isNull(_columnIndexOfCover)) null else statement.getText(_columnIndexOfCover)
                    this.author = if (statement.isNull(_columnIndexOfAuthor)) null else statement.getText(_columnIndexOfAuthor)
                    this.authorIntro = if (statement.isNull(_columnIndexOfAuthorIntro)) null else statement.getText(_columnIndexOfAuthorIntro)
                    this.translator = if (statement.isNull(_columnIndexOfTranslator)) null else statement.getText(_columnIndexOfTranslator)
                    this.isbn = if (statement.isNull(_columnIndexOfIsbn)) null else statement.getText(_columnIndexOfIsbn)
                    this.pubDate = if (statement.isNull(_columnIndexOfPubDate)) null else statement.getText(_columnIndexOfPubDate)
                    this.press = if (statement.isNull(_columnIndexOfPress)) null else statement.getText(_columnIndexOfPress)
                    this.summary = if (statement.isNull(_columnIndexOfSummary)) null else statement.getText(_columnIndexOfSummary)
                    // The read position is kept as a double, so fractional progress such as 0.5
                    // survives. The total columns that follow are integers.
                    this.readPosition = statement.getDouble(_columnIndexOfReadPosition).toDouble()
                    this.totalPosition = statement.getLong(_columnIndexOfTotalPosition).toInt()
                    this.totalPagination = statement.getLong(_columnIndexOfTotalPagination).toInt()
                    this.type = statement.getLong(_columnIndexOfType).toInt()
                    this.currentPositionUnit = statement.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                    this.positionUnit = statement.getLong(_columnIndexOfPositionUnit).toInt()
                    this.sourceId = statement.getLong(_columnIndexOfSourceId)
                    this.purchaseDate = statement.getLong(_columnIndexOfPurchaseDate)
                    // Price is read as a double and narrowed to a float. This can drop precision:
                    // 19.99 becomes roughly 19.99000 in float form, not the exact double.
                    this.price = statement.getDouble(_columnIndexOfPrice).toFloat()
                    this.bookOrder = statement.getLong(_columnIndexOfBookOrder).toInt()
                    this.pinned = statement.getLong(_columnIndexOfPinned).toInt()
                    this.pinOrder = statement.getLong(_columnIndexOfPinOrder).toInt()
                    this.readStatusId = statement.getLong(_columnIndexOfReadStatusId).toInt()
                    this.readStatusChangedDate = statement.getLong(_columnIndexOfReadStatusChangedDate)
                    this.score = statement.getLong(_columnIndexOfScore).toInt()
                    this.catalog = if (statement.isNull(_columnIndexOfCatalog)) null else statement.getText(_columnIndexOfCatalog)
                    this.bookMarkModifiedTime = statement.getLong(_columnIndexOfBookMarkModifiedTime)
                    // Word count is the only numeric column checked for NULL. A NULL word count
                    // stays null, while NULL in the other numeric columns is read through getLong
                    // or getDouble.
                    if (statement.isNull(_columnIndexOfWordCount)) wordCount = null else wordCount = statement.getLong(_columnIndexOfWordCount)
                    this.createdDate = statement.getLong(_columnIndexOfCreatedDate)
                    this.updatedDate = statement.getLong(_columnIndexOfUpdatedDate)
                    this.lastSyncDate = statement.getLong(_columnIndexOfLastSyncDate)
                    this.isDeleted = statement.getLong(_columnIndexOfIsDeleted).toInt()
                }
            } else {
                // No matching row: the function returns null rather than throwing, so callers must
                // handle a missing book.
                result = null
            }
        } finally {
            // Closing in finally releases the prepared statement whether mapping succeeds or
            // throws; the connection itself is left open.
            statement.close()
        }
        // The result is returned only after the statement has been closed, so the caller never
        // holds a live statement.
        return result
    }
}
