/*
 * Overwrites one existing book row in a single UPDATE, using the constructor properties as new
 * column values and bookId as the target. Calling invoke with a connection prepares the statement,
 * binds 28 parameters by position and executes it. If no row matches bookId, nothing changes.
 */
package pelrebex

class BookUpdater(
    val name: String,
    val rawName: String,
    val author: String,
    val authorIntro: String,
    val translator: String,
    val summary: String,
    val isbn: String,
    val press: String,
    val pubDate: String,
    val doubanId: Int,
    val cover: String,
    val readStatusId: Int,
    val readStatusChangedDate: Long,
    val score: Int,
    val bookType: Int,
    val positionUnit: Int,
    val currentPositionUnit: Int,
    val readPosition: Double,
    val totalPosition: Int,
    val totalPagination: Int,
    val sourceId: Long,
    val purchaseDate: Long,
    val price: Float,
    val wordCount: Long?,
    val catalog: String,
    val bookMarkModifiedTime: Long,
    val updatedDate: Long,
    val bookId: Long,
) : SqlStatement<Unit> {
    /**
     * Values are bound by position in placeholder order, so adding or moving a column means
     * renumbering every later bind call.
     */
    override fun invoke(connection: SqlConnection) {
        // The use block closes the prepared statement whether the update finishes or throws.
        connection.prepareStatement(
            """
        UPDATE book SET
            name = ?, raw_name = ?, author = ?, author_intro = ?,
            translator = ?, summary = ?, isbn = ?, press = ?,
            pub_date = ?, douban_id = ?, cover = ?, read_status_id = ?,
            read_status_changed_date = ?, score = ?, type = ?,
            position_unit = ?, current_position_unit = ?,
            read_position = ?, total_position = ?, total_pagination = ?, source_id = ?,
            purchase_date = ?, price = ?, word_count = ?,
            catalog = ?, book_mark_modified_time = ?, updated_date = ?
        WHERE id = ?
    """,
        ).use { statement ->
            statement.bindString(1, name)
            statement.bindString(2, rawName)
            statement.bindString(3, author)
            statement.bindString(4, authorIntro)
            statement.bindString(5, translator)
            statement.bindString(6, summary)
            statement.bindString(7, isbn)
            statement.bindString(8, press)
            statement.bindString(9, pubDate)
            // Int properties are widened with toLong before binding, so their values are
            // unchanged.
            statement.bindLong(10, doubanId.toLong())
            statement.bindString(11, cover)
            statement.bindLong(12, readStatusId.toLong())
            statement.bindLong(13, readStatusChangedDate)
            statement.bindLong(14, score.toLong())
            statement.bindLong(15, bookType.toLong())
            statement.bindLong(16, positionUnit.toLong())
            statement.bindLong(17, currentPositionUnit.toLong())
            statement.bindDouble(18, readPosition)
            statement.bindLong(19, totalPosition.toLong())
            statement.bindLong(20, totalPagination.toLong())
            statement.bindLong(21, sourceId)
            statement.bindLong(22, purchaseDate)
            // The Float price is widened to Double, so 9.9f is stored as 9.899999618530273, not
            // 9.9.
            statement.bindDouble(23, price.toDouble())
            // A null word count writes SQL NULL. Every other property is non-null, so its column
            // is always overwritten.
            if (wordCount == null) statement.bindNull(24) else statement.bindLong(24, wordCount)
            statement.bindString(25, catalog)
            statement.bindLong(26, bookMarkModifiedTime)
            statement.bindLong(27, updatedDate)
            // The last placeholder is in the WHERE clause, so bookId selects the row rather than
            // setting a column.
            statement.bindLong(28, bookId)
            // The affected-row count from executeUpdate is discarded.
            statement.executeUpdate()
        }
    }
}
