package com.lorrovik.data.dao

import androidx.room.Dao
import androidx.room.Query
import app.model2.PageState
import app.stats.ReadingStat

// Queries over check-in records and soft deletion of category images.
@Dao
interface BookCollectionDao {

    /**
     * Both bounds are inclusive. There is no order by, so row order is unspecified.
     */
    @Query(
        "select * from check_in_record " +
            "where checkin_date>=:startTime " +
            "and checkin_date<=:endTime " +
            "and is_deleted=0"
    )
    fun queryCheckInRecordsByDate(startTime: Long, endTime: Long): List<PageState>

    /**
     * The inner join drops records whose book row is missing or soft-deleted, and book_id 0 is
     * excluded. Results are in ascending date order.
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
     * Column aliases must match ReadingStat's property names for Room to map them. Same filters
     * and order as queryCheckInRecordsByBook.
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

    /**
     * Rows that are already deleted also get the new updated_date.
     */
    @Query(
        "update category_image " +
            "set updated_date=:updateTime, is_deleted=1 " +
            "where category_content_id=:sourceId"
    )
    fun softDeleteCategoryImages(sourceId: Long, updateTime: Long)
}
