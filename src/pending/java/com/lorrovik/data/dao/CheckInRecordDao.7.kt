/*
 * Declares Room queries over categories, chapters, check-in records and collections; Room runs
 * each method's single SQL statement when it is called. Most reads skip rows with is_deleted=1,
 * but deleteCategoryById removes the row outright and queryLastCheckInDate has no deletion filter.
 * Category lists combine shared rows (book_id=0) with one book's own rows, sorted by the `order`
 * column.
 */
package com.lorrovik.data.dao

import androidx.room.Dao
import androidx.room.Query
import app.model2.CategoryEntity
import app.model2.ChapterEntity
import app.model2.CollectionEntity

/**
 * getCategoryById, findCategoryById and queryCategoryById run the same SQL and differ only in
 * whether the return type admits null. queryCategories and queryCategoriesByBookId are also
 * identical. The max(chapter_order) queries return null when no live chapter matches, for example
 * a parent with no children. queryLastCheckInDate sorts dates descending and keeps one row, so it
 * returns the newest date, or null when the book has no records.
 */
@Dao
interface CheckInRecordDao {

    /**
     * 统计分类下未删除的内容数量
     */
    @Query("select count(*) from category_content where category_id=? and is_deleted=0")
    fun countCategoryContent(categoryId: Long): Int

    /**
     * 根据ID删除分类
     */
    @Query("delete from category where id=?")
    fun deleteCategoryById(id: Long)

    /**
     * 根据ID获取分类，不存在时返回 null
     */
    @Query("select *from category where id=? and is_deleted=0")
    fun queryCategoryById(id: Long): CategoryEntity?

    /**
     * 获取通用分类（book_id=0）及指定书籍的分类
     */
    @Query("select *from category where (book_id=0 or book_id=?) and is_deleted=0 order by `order` asc")
    fun queryCategories(bookId: Long): List<CategoryEntity>

    /**
     * 获取通用分类（book_id=0）及指定书籍的分类
     */
    @Query("select *from category where (book_id=0 or book_id=?) and is_deleted=0 order by `order` asc")
    fun queryCategoriesByBookId(bookId: Long): List<CategoryEntity>

    /**
     * 获取未隐藏的通用分类及指定书籍的分类
     */
    @Query("select *from category where (book_id=0 or book_id=?) and is_deleted=0 and is_hide=0 order by `order` asc")
    fun queryVisibleCategories(bookId: Long): List<CategoryEntity>

    /**
     * 根据ID获取分类，查询结果为空时抛出异常
     */
    @Query("select *from category where id=? and is_deleted=0")
    fun getCategoryById(id: Long): CategoryEntity

    /**
     * 根据ID获取分类，不存在时返回 null
     */
    @Query("select *from category where id=? and is_deleted=0")
    fun findCategoryById(id: Long): CategoryEntity?

    /**
     * 根据ID获取章节
     */
    @Query("select * from chapter where id=? and is_deleted=0")
    fun queryChapterById(id: Long): ChapterEntity?

    /**
     * 获取父章节下子章节的最大排序值
     */
    @Query("select max(chapter_order) from chapter where parent_id=? and is_deleted=0")
    fun queryMaxChildChapterOrder(parentId: Long): Int?

    /**
     * 获取书籍一级章节的最大排序值
     */
    @Query("select max(chapter_order) from chapter where book_id=? and parent_id=0 and is_deleted=0")
    fun queryMaxTopChapterOrder(bookId: Long): Int?

    /**
     * 获取书籍最近一次的打卡日期
     */
    @Query("select checkin_date from check_in_record where book_id=? order by checkin_date desc limit 0,1")
    fun queryLastCheckInDate(bookId: Long): Long?

    /**
     * 根据ID获取收藏集
     */
    @Query("select * from collection where is_deleted=0 and id=?")
    fun queryCollectionById(id: Long): CollectionEntity?
}
