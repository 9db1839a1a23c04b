/*
 * Reads review data in batches of ids. One query returns, for each book, the newest created or
 * updated time among its review rows. The other loads review_image rows for a set of review ids.
 * Both build SQL whose IN list gets one ? placeholder per id, and both run through
 * performSuspending with the read-only flag set and no transaction. The image loader fills a
 * LongSparseArray keyed by review id, and getImagesByReviewIds seeds that map, then flattens,
 * filters and sorts what it collected.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import app.bookref.BookIdWithReviewLatestModifiedDateTime
import app.model2.ReviewImageEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ReviewImageDao(
    __db: RoomDatabase,
) {
  private val __db: RoomDatabase

  /**
   * Public so ReviewImageFindCallable can run inserts through it on a connection it is handed.
   */
  public val insertionAdapter: MultiTableInsertAdapter

  /**
   * Public so ReviewImageFindCallable can call handle on it with a connection it is handed.
   */
  public val deletionAdapter: EntityUpdateStatement

  init {
    this.__db = __db
    this.insertionAdapter = MultiTableInsertAdapter(16)
    this.deletionAdapter = EntityUpdateStatement(14)
  }

  /**
   * For each review row the CASE takes the later of created_date and updated_date, and MAX keeps
   * the greatest per book; e.g. rows (created 5, updated 9) and (created 12, updated 4) give 12. A
   * book with no review rows gets no result row.
   */
  public suspend fun queryLatestReadTimes(ids: List<Long>): List<BookIdWithReviewLatestModifiedDateTime> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT book_id as bookId, MAX(CASE WHEN created_date > updated_date THEN created_date ELSE updated_date END) as latestReadTimeRecordDateTime  FROM review WHERE book_id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") group by book_id")
    val _sql: String = _stringBuilder.toString()
    // QueryCallable binds ids into the placeholders and maps the rows; the cast relies on it
    // returning a list of this element type.
    return performSuspending(__db, true, false, QueryCallable(_sql, ids, 11)) as List<BookIdWithReviewLatestModifiedDateTime>
  }

  /** The live images of the given reviews (the global search's review results), in each review's image order. */
  public suspend fun getImagesByReviewIds(reviewIds: List<Long>): List<ReviewImageEntity> {
    // Keyed by review id; put overwrites, so a repeated id yields one entry and its images appear
    // only once.
    val map = LongSparseArray<MutableList<ReviewImageEntity>>()
    reviewIds.forEach { map.put(it, ArrayList()) }
    // Rows whose isDeleted is not 0 are dropped, and the sort by reviewId, then order, then id
    // fixes the output order whatever order the map held; e.g. ids [7, 3] give review 3's images
    // first. An empty id list returns an empty list without querying.
    return performSuspending(__db, true, false) { connection: SQLiteConnection ->
      fetchReviewImages(connection, map)
      (0 until map.size()).flatMap { map.valueAt(it) }.filter { it.isDeleted == 0 }
        .sortedWith(compareBy({ it.reviewId }, { it.order }, { it.id }))
    }
  }

  public fun fetchReviewImages(connection: SQLiteConnection, map: LongSparseArray<MutableList<ReviewImageEntity>>): Unit {
    if (map.isEmpty()) {
      return
    }
    // SQLite's default limit on bound parameters is 999, so larger maps are split into chunks by
    // recursiveFetchLongSparseArray, and each chunk re-enters this method.
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, true) { chunkedMap ->
        fetchReviewImages(connection, chunkedMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`review_id`,`image`,`order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted` FROM `review_image` WHERE `review_id` IN (")
    val _inputSize: Int = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Parameters are 1-based and bound in key order, one per placeholder appended above.
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until map.size()) {
      val _item: Long = map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "review_id")
      // If the result has no review_id column, nothing is read; the finally block still closes the
      // statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes follow the column order of the SELECT above and must change with it.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfReviewId: Int = 1
      val _cursorIndexOfImage: Int = 2
      val _cursorIndexOfOrder: Int = 3
      val _cursorIndexOfCreatedDate: Int = 4
      val _cursorIndexOfUpdatedDate: Int = 5
      val _cursorIndexOfLastSyncDate: Int = 6
      val _cursorIndexOfIsDeleted: Int = 7
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // Rows for a review id that is not in the map are skipped.
        val _tmpRelation: MutableList<ReviewImageEntity>? = map.get(_key)
        if (_tmpRelation != null) {
          val _item_1: ReviewImageEntity = ReviewImageEntity()
          _item_1.id = _stmt.getLong(_cursorIndexOfId)
          _item_1.reviewId = _stmt.getLong(_cursorIndexOfReviewId)
          _item_1.image = _stmt.getText(_cursorIndexOfImage)
          // order and is_deleted are read as 64-bit values and narrowed with toInt, which keeps
          // only the low 32 bits.
          _item_1.order = _stmt.getLong(_cursorIndexOfOrder).toInt()
          _item_1.setCreatedDate(_stmt.getLong(_cursorIndexOfCreatedDate))
          _item_1.setUpdatedDate(_stmt.getLong(_cursorIndexOfUpdatedDate))
          _item_1.setLastSyncDate(_stmt.getLong(_cursorIndexOfLastSyncDate))
          _item_1.isDeleted = _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }
}
