package com.lorrovik.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import app.model2.ReadingSettings
import app.stats.ReadingStat

// Members of BookCollectionDao that nothing calls; they need names that no file declares (the book_collection
// DAO's BaseDao, BookCollection, BookSummary, BookExcerpt, CategoryCountWrapper, BookNoteAmount,
// CategoryNoteAmount) or repeat a query name that the DAO in BookCollectionDao.kt holds in its fuller form,
// and stay out of the build.
internal object BookCollectionDaoUnused {

    @Dao
    interface BookCollectionDao : BaseDao<BookCollection> {

        /**
         * Category 0 must exist and be undeleted in book_category, or the inner join returns nothing.
         */
        @Transaction
        @Query(
            """
            select book_collection.id,
                   book_collection.category_id,
                   book_collection.book_id,
                   book_collection.title,
                   book_collection.content,
                   book_collection.content_book_id,
                   book_collection.url,
                   book_collection.created_date,
                   book_collection.updated_date,
                   book_collection.last_sync_date,
                   book_collection.is_deleted 
            from book_collection
            inner join book_category on book_collection.category_id = book_category.id
            
            where book_category.id =0 
                and book_category.is_deleted=0 
                and book_collection.book_id=0 
                and book_collection.is_deleted=0
                order by book_collection.created_date desc
    """
        )
        /**
         * 获取系统的书摘信息
         */
        fun getSystemBookSummaryList(): Flow<List<BookSummary>>

        /**
         * Excerpts of a deleted book are still returned, but the inner join drops any excerpt with no
         * matching book row.
         */
        @Transaction
        @Query(
            """
            select book_collection.id,
                   book_collection.category_id,
                   book_collection.book_id,
                   book_collection.title,
                   book_collection.content,
                   book_collection.content_book_id,
                   book_collection.url,
                   book_collection.created_date,
                   book_collection.updated_date,
                   book_collection.last_sync_date,
                   book_collection.is_deleted 
            from book_collection
            inner join book on book_collection.book_id = book.id
            where book.id=:bookId 
                and book_collection.is_deleted=0
            order by book_collection.created_date desc
        """
        )
        /**
         * 根据ID获取某本书的书摘信息
         */
        fun getBookExcerpt(bookId: Long): Flow<List<BookExcerpt>>


        /**
         * Both the category's and the excerpt's deletion flags filter here. Deleted excerpts are not
         * counted, and the counts span all books.
         */
        @Query(
            """
            select count(book_collection.category_id) as categoryCount,book_category.id as category_id from book_collection 
    inner join book_category on book_collection.category_id = book_category.id
    where book_category.is_deleted = 0 and book_collection.is_deleted = 0
    group by book_collection.category_id   
    """
        )
        /**
         * 统计书摘的分类信息,例如: OCR 1 对方 2 说得 2  就餐 1
         * 统计某一本书的摘录被划分成了哪几个类型,以及每个类型的摘录数量
         * @return 一个含有2个属性的Map, title -> count
         */
        fun countCategoryInfoForExcerpt(): Flow<List<CategoryCountWrapper>>
        /**
         * No book_id filter is applied, so book_id 0 shows up as its own group.
         */
        @Query("select count(id) as amount,book_id as bookId from book_collection where is_deleted = 0 group by book_id")
        /**
         * 数据库中存在一部分广告图书, 其中就包含了公众号. 所以统计书摘信息的时候需要去掉这部分, 可以根据book_id等于0来做过滤
         * 统计每本书的摘录数量
         * @return 一个含有2个属性的Map, bookId -> amount(笔记的数量)
         */
        fun statBookNoteAmountFromBookCollection(): Flow<List<BookNoteAmount>>

        /**
         * The limit of 3 is applied inside the subquery after sorting by amount, so the three largest
         * categories come back, ordered by amount, largest first.
         */
        @Query("select cate_table.category_id_group as categoryId,cate_table.amount as amount from (select count(id) as amount,category_id as category_id_group from book_collection where is_deleted = 0 group by category_id order by amount desc limit 3) as cate_table order by cate_table.amount desc")
        /**
         * 统计每个分类的摘录数量,每天的首页会根据分类的数目来排序,最多3个
         * 按照数量的大小进行降序排列
         * @return 一个含有两个属性的Map,categoryId -> amount
         */
        fun statCategoryWithNoteAmount(): Flow<List<CategoryNoteAmount>>

        /**
         * This is not a Flow, so it runs synchronously and must be called off the main thread.
         */
        @Query("select * from book_collection where is_deleted = 0 and book_id=:bookId")
        fun getBookExcerpt2(bookId: Long): List<BookCollection>

        /**
         * Both time bounds are inclusive. Rows with book_id 0 are dropped, and so is any row whose
         * book is missing or deleted. amount is always 0, and rows come oldest first.
         */
        @Query(
            """select category_content.book_id as bookId, category_content.created_date as eventTime, 0 as amount from category_content
        inner join book on category_content.book_id=book.id
        where category_content.book_id!=0 and category_content.created_date>=:startTime and category_content.created_date<=:endTime
            and category_content.is_deleted=0 and book.is_deleted=0
        order by category_content.created_date asc"""
        )
        fun queryBookReadStatusRecords(startTime: Long, endTime: Long): List<ReadingStat>
        /**
         * Both time bounds are inclusive.
         */
        @Query("select * from category_content where is_deleted = 0 and created_date>=:startTime and created_date<=:endTime")
        fun queryCategoryContentsBetween(startTime: Long, endTime: Long): List<ReadingSettings>

    }
}
