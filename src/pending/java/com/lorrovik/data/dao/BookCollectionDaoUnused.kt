package com.lorrovik.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import app.model2.ReadingSettings
import app.stats.ReadingStat
import androidx.room.util.getColumnIndexOrThrow
import app.model2.BookProgress
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement as DbStatement

// Members of BookCollectionDao that nothing calls; they need names that no file declares (BookProgress's
// collection_book fields; the book_collection DAO's BaseDao, BookCollection, BookSummary, BookExcerpt,
// CategoryCountWrapper, BookNoteAmount, CategoryNoteAmount) or repeat a query name that the DAO in
// BookCollectionDao.kt holds in its fuller form, and stay out of the build.
internal object BookCollectionDaoUnused {

    /**
     * startTime binds to book_id and endTime to collection_id. Rows already flagged is_deleted are
     * skipped. No match yields an empty list, never null.
     */
    private fun queryCollectionBooks(o: Any?): Any {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "select * from collection_book where book_id=? and collection_id=? and is_deleted=0"
        _stmt = _connection.prepare(_sql)
        val _result: MutableList<BookProgress>
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endTime)
          // Indexes are resolved once before stepping, and every row below reuses them.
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
            val _item: BookProgress
            _item = BookProgress()
            _item.id = _stmt.getLong(_columnIndexOfId)
            _item.collectionId = _stmt.getLong(_columnIndexOfCollectionId)
            _item.bookId = _stmt.getLong(_columnIndexOfBookId)
            val _tmp: Boolean
            _tmp = _stmt.getBoolean(_columnIndexOfRecommend)
            _item.setRecommend(_tmp)
            // order and is_deleted are read as Long and narrowed with toInt(), so values outside
            // Int range wrap.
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
     * Same query and binding as queryCollectionBooks, but only the first matching row is mapped.
     * It returns null when no live row matches, and any further matches are left unread.
     */
    private fun queryCollectionBook(o: Any?): Any? {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "select * from collection_book where book_id=? and collection_id=? and is_deleted=0"
        _stmt = _connection.prepare(_sql)
        val _result: BookProgress?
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
          // A single step() suffices because at most one row is wanted.
          if (_stmt.step()) {
            val _tmp: BookProgress
            val _tmp_1: BookProgress
            _tmp_1 = BookProgress()
            _tmp_1.id = _stmt.getLong(_columnIndexOfId)
            _tmp_1.collectionId = _stmt.getLong(_columnIndexOfCollectionId)
            _tmp_1.bookId = _stmt.getLong(_columnIndexOfBookId)
            val _tmp_2: Boolean
            _tmp_2 = _stmt.getBoolean(_columnIndexOfRecommend)
            _tmp_1.setRecommend(_tmp_2)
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
         * Only the category's deletion flag filters here. Deleted excerpts are still counted, and the
         * counts span all books.
         */
        @Query(
            """
            select count(book_collection.category_id) as categoryCount,book_category.id as category_id from book_collection 
    inner join book_category on book_collection.category_id = book_category.id
    where book_category.is_deleted = 0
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
         * The limit of 3 is applied inside the subquery, before the outer sort, so at most three
         * categories come back and only those are then ordered by amount, largest first.
         */
        @Query("select cate_table.category_id_group as categoryId,cate_table.amount as amount from (select count(id) as amount,category_id as category_id_group from book_collection where is_deleted = 0 group by category_id order by created_date desc limit 3) as cate_table order by cate_table.amount desc")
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
