/*
 * Runs fixed SQL statements against a SQLite connection passed in at call time, binding the two
 * Long values held by the instance as the first and second parameters. invoke picks a private
 * statement body by index. Each body prepares its statement, binds, steps, then either reads rows
 * or counts changes, and closes the statement in a finally block. The nested Room interface
 * declares annotated queries over check-in, category content, category image and read status
 * tables. Most of those queries filter on an inclusive time window and exclude soft-deleted rows.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import kotlin.Function1
import androidx.room.util.getTotalChangedRows
import app.model2.CollectionBookEntity
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement as DbStatement
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import app.model2.PageState
import app.model2.ReadStatusRecord
import app.model2.ReadingSettings
import app.stats.ReadingStat

// Statement bodies that bind the two stored ids and run against the connection they are given.
class BookCollectionDao(
    val index: Int,
    val startTime: Long,
    val endTime: Long
) : Function1<Any?, Any?> {

    /**
     * [index] picks the body. 16 (the first commit's ReadTimingAction built it for its category menu): the number
     * of live entries of book [startTime] in category [endTime], the nested DAO's countByBookAndCategory.
     * 17 (the COS config page's remove): marks config [endTime] deleted, its update time [startTime].
     */
    override fun invoke(o: Any?): Any? = when (index) {
        // Each branch passes the raw argument through, and the body casts it to SQLiteConnection,
        // so any other argument fails with ClassCastException inside the body.
        16 -> countCategoryContents(o)
        17 -> softDeleteCosConfig(o)
        else -> throw IllegalArgumentException("No statement body for index " + index)
    }

    /**
     * Returns a boxed Long. Example: with startTime 5 and endTime 9 it counts category_content
     * rows with book_id 5, category_id 9 and is_deleted 0. count(*) yields one row even when
     * nothing matches, so the 0L branch applies only if step reports no row.
     */
    private fun countCategoryContents(o: Any?): Any {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement = _connection.prepare(
            "select count(*) from category_content where book_id=? and category_id=? and is_deleted=0"
        )
        try {
            // Parameter 1 is book_id and parameter 2 is category_id, so here startTime carries the
            // book id and endTime the category id.
            _stmt.bindLong(1, startTime)
            _stmt.bindLong(2, endTime)
            return if (_stmt.step()) _stmt.getLong(0) else 0L
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws; the other bodies follow the same pattern.
            _stmt.close()
        }
    }


    /**
     * Removes every group_book row of book startTime except the one whose id is endTime, then
     * returns the connection's changed-row total. Example: rows with ids 1, 2 and 3 for that book
     * and endTime 2 deletes ids 1 and 3 and returns 2.
     */
    private fun deleteOtherGroupBooks(o: Any?): Any {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "delete from group_book where book_id = ? and id != ?"
        _stmt = _connection.prepare(_sql)
        val _result: Int
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endTime)
          _stmt.step()
          // The count is read right after step and before anything else runs on the connection, so
          // it reflects this delete and not a later statement.
          val _status = getTotalChangedRows(_connection)
          _result = _status
        } finally {
          _stmt.close()
        }
        return _result
    }

    /**
     * Soft delete: the row stays but gets is_deleted=1 and updated_date=startTime, matched on id
     * endTime. The result is the number of rows changed, which is 0 when no id matches.
     */
    private fun softDeleteCosConfig(o: Any?): Any {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "update cos_config set is_deleted=1, updated_date=? where id=?"
        _stmt = _connection.prepare(_sql)
        val _result: Int
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endTime)
          _stmt.step()
          val _status = getTotalChangedRows(_connection)
          _result = _status
        } finally {
          _stmt.close()
        }
        return _result
    }

    /**
     * Builds one CollectionBookEntity per matching live row, in the order SQLite returns them. No
     * match gives an empty list, not null.
     */
    private fun queryCollectionBooks(o: Any?): Any {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "select * from collection_book where book_id=? and collection_id=? and is_deleted=0"
        _stmt = _connection.prepare(_sql)
        val _result: MutableList<CollectionBookEntity>
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endTime)
          // Column positions are looked up once before stepping, so a missing column throws here
          // rather than partway through reading rows.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collection_id")
          val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
          val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
          val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
          _result = mutableListOf()
          while (_stmt.step()) {
            val _item: CollectionBookEntity
            _item = CollectionBookEntity()
            _item.id = _stmt.getLong(_columnIndexOfId)
            _item.collectionId = _stmt.getLong(_columnIndexOfCollectionId)
            _item.bookId = _stmt.getLong(_columnIndexOfBookId)
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfRecommend)
            _item.recommend = _tmp
            // order and is_deleted are read as Long and narrowed with toInt, so stored values
            // outside Int range wrap.
            _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
            _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _result.add(_item)
          }
        } finally {
          _stmt.close()
        }
        return _result
    }

    /**
     * Runs the same query as queryCollectionBooks but reads only the first row. It returns null
     * when none matches and ignores any further matching rows.
     */
    private fun queryCollectionBook(o: Any?): Any? {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "select * from collection_book where book_id=? and collection_id=? and is_deleted=0"
        _stmt = _connection.prepare(_sql)
        val _result: CollectionBookEntity?
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endTime)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collection_id")
          val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
          val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
          val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
          if (_stmt.step()) {
            val _tmp: CollectionBookEntity
            val _tmp_1: CollectionBookEntity
            _tmp_1 = CollectionBookEntity()
            _tmp_1.id = _stmt.getLong(_columnIndexOfId)
            _tmp_1.collectionId = _stmt.getLong(_columnIndexOfCollectionId)
            _tmp_1.bookId = _stmt.getLong(_columnIndexOfBookId)
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfRecommend)
            _tmp_1.recommend = _tmp_2
            _tmp_1.order = _stmt.getLong(_columnIndexOfOrder).toInt()
            _tmp_1.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _tmp_1.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _tmp_1.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _tmp_1.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _tmp = _tmp_1
            _result = _tmp
          } else {
            _result = null
          }
        } finally {
          _stmt.close()
        }
        return _result
    }

    /**
     * Hard delete with no is_deleted filter, unlike the reads above, so it also removes rows
     * already soft-deleted. It returns the changed-row count.
     */
    private fun deleteCollectionBooks(o: Any?): Any {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "delete from collection_book where book_id = ? and collection_id = ?"
        _stmt = _connection.prepare(_sql)
        val _result: Int
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endTime)
          _stmt.step()
          val _status = getTotalChangedRows(_connection)
          _result = _status
        } finally {
          _stmt.close()
        }
        return _result
    }

    // Queries over check-in records and soft deletion of category images.
    @Dao
    interface BookCollectionDao {

        /**
         * Both bounds are inclusive. With no join on book, records with book_id 0 or with a
         * deleted book are still returned, and no ordering is requested.
         */
        @Query(
            "select * from check_in_record " +
                "where checkin_date>=:startTime " +
                "and checkin_date<=:endTime " +
                "and is_deleted=0"
        )
        fun queryCheckInRecordsByDate(startTime: Long, endTime: Long): List<PageState>

        /**
         * The inner join drops records whose book row is missing, and book.is_deleted=0 drops
         * records of deleted books. Results run from the earliest checkin_date.
         */
        @Query(
            "select check_in_record.* from check_in_record " +
                "inner join book on check_in_record.book_id=book.id " +
                "where check_in_record.book_id!=0 " +
                "and check_in_record.checkin_date>=:startTime " +
                "and check_in_record.checkin_date<=:endTime " +
                "and check_in_record.is_deleted=0 " +
                "and book.is_deleted=0 " +
                "order by check_in_record.checkin_date asc"
        )
        fun queryCheckInRecordsByBook(startTime: Long, endTime: Long): List<PageState>

        /**
         * Room maps the aliases bookId, eventTime and amount onto ReadingStat by name. The filter
         * and order match queryCheckInRecordsByBook, so both return the same records in the same
         * order, projected differently.
         */
        @Query(
            "select check_in_record.book_id as bookId, " +
                "check_in_record.checkin_date as eventTime, " +
                "check_in_record.amount as amount " +
                "from check_in_record " +
                "inner join book on check_in_record.book_id=book.id " +
                "where check_in_record.book_id!=0 " +
                "and check_in_record.checkin_date>=:startTime " +
                "and check_in_record.checkin_date<=:endTime " +
                "and check_in_record.is_deleted=0 " +
                "and book.is_deleted=0 " +
                "order by check_in_record.checkin_date asc"
        )
        fun queryCheckInEvents(startTime: Long, endTime: Long): List<ReadingStat>

        @Query(
            "update category_image " +
                "set updated_date=:updateTime, is_deleted=1 " +
                "where category_content_id=:sourceId"
        )
        /**
         * Marks every image of category content sourceId as deleted and stamps updateTime,
         * including images that were already deleted.
         */
        fun softDeleteCategoryImages(sourceId: Long, updateTime: Long)

        /**
         * Returned as a Flow, so Room re-runs the query and emits again whenever book_collection
         * changes.
         */
        @Query("select category_id from book_collection where id= :dataId")
        fun getCategoryIdFromBookCollection(dataId: Long): Flow<Long>

        /**
         * Same SQL as countCategoryContentsLong and the index-16 body; only the return type
         * differs.
         */
        @Query("select count(*) from category_content where book_id=:bookId and category_id=:categoryId and is_deleted=0")
        fun countByBookAndCategory(bookId: Long, categoryId: Long): Int

        @Query("select count(*) from category_content where book_id=:bookId and category_id=:categoryId and is_deleted=0")
        fun countCategoryContentsLong(bookId: Long, categoryId: Long): Long

        /**
         * The window is on created_date, inclusive at both ends, and is limited to live content of
         * live books, oldest first.
         */
        @Query(
            """
        select category_content.*
        from category_content
          inner join book on category_content.book_id=book.id
        where category_content.book_id!=0
          and category_content.created_date>=:startTime and category_content.created_date<=:endTime
          and category_content.is_deleted=0 and book.is_deleted=0
        order by category_content.created_date asc
    """
        )
        fun queryCategoryContentsBetween(startTime: Long, endTime: Long): List<ReadingSettings>

        // Only records with read status 3 whose book is not deleted
        @Query(
            """
        select book_read_status_record.*
        from book_read_status_record
          inner join book on book_read_status_record.book_id=book.id
        where book_read_status_record.book_id!=0
          and book_read_status_record.is_deleted=0
          and book_read_status_record.read_status_id=3
          and book_read_status_record.changed_date>=:startTime and book_read_status_record.changed_date<=:endTime
          and book.is_deleted=0
        order by book_read_status_record.changed_date asc
    """
        )
        /**
         * The changed_date window is inclusive at both ends, and results come oldest first.
         */
        fun queryBookReadStatusRecords(startTime: Long, endTime: Long): List<ReadStatusRecord>

    }
}
