package com.lorrovik.data.dao

import androidx.room.Dao
import androidx.room.Query
import app.model2.ReadStatusRecord
import app.model2.ReadingSettings

@Dao
interface BookCollectionDao {

    /**
     * Both time bounds are inclusive, and the inner join also drops rows whose book row no longer
     * exists. Rows with book_id 0 never match.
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
     * Same inclusive range and ascending order, but keyed on changed_date rather than
     * created_date.
     */
    fun queryBookReadStatusRecords(startTime: Long, endTime: Long): List<ReadStatusRecord>

}
