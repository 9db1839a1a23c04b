/*
 * Wraps the database's book/category DAO with input cleanup and raw query assembly for web-facing
 * content operations. Every method gets the DAO through getContentDao, so
 * DatabaseProvider.database must be set before any call, or an IllegalStateException is thrown.
 * Most batch methods drop duplicate and non-positive IDs and return early on empty input without
 * touching the DAO. Paged listing combines the WHERE clause and bound arguments from
 * buildContentQuery with the ORDER BY clause from orderBy. It builds two raw queries that share
 * the same joins and filter: one for the page and one for the total.
 */
package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorrovik.data.db.NoteDatabase
import pelrebex.BookCategoryRepository
import app.model2.CategoryImageEntity as CategoryImage
import app.model2.CategoryContentEntity
import app.model2.CategoryEntity
import app.model2.BookEntity
import provider.DatabaseProvider

object WebRelatedRepository {
    /**
     * 分页查询得到的条目列表与总数。
     */
    data class PagedResult(
        val list: List<CategoryContentEntity>,
        val total: Int
    )

    /**
     * 获取条目相关 DAO，数据库尚未初始化时抛出异常。
     */
    fun getContentDao(): BookCategoryRepository {
        val database: NoteDatabase = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        return database.bookCategoryRepository()
    }

    /**
     * 以软删除方式批量标记条目图片为已删除。
     */
    suspend fun markCategoryImagesDeleted(categoryContentIds: List<Long>) {
        // Example: [3, 3, 0, -1, 7] becomes [3, 7], so duplicates and non-positive IDs never reach
        // the DAO.
        val effectiveIds = categoryContentIds.distinct().filter { it > 0L }
        if (effectiveIds.isEmpty()) return
        val dao = getContentDao()
        // One timestamp is passed for the whole batch instead of one per image.
        val now = System.currentTimeMillis()
        dao.markImagesDeletedByContentIds(now, effectiveIds)
    }

    /**
     * 按 ID 批量读取未删除的条目内容。
     */
    suspend fun loadBooksById(ids: List<Long>): List<CategoryContentEntity> {
        val validIds = ids.distinct().filter { it > 0 }
        if (validIds.isEmpty()) {
            return emptyList()
        }
        val dao = getContentDao()
        return dao.loadContentsByIds(validIds)
    }

    /**
     * 按 ID 批量读取未删除的书籍，并以书籍 ID 为键返回。
     */
    suspend fun loadBooksByIdMap(ids: List<Long>): Map<Long, BookEntity> {
        val validIds = ids.distinct().filter { it > 0 }
        if (validIds.isEmpty()) {
            return emptyMap()
        }
        // Keys come from the returned books, so an ID with no matching row has no entry in the
        // map.
        return getContentDao().loadBooksByIds(validIds).associateBy { it.id }
    }

    /**
     * 软删除条目原有图片后，按顺序写入新的非空图片。
     */
    suspend fun replaceContentImages(contentId: Long, images: List<String>) {
        // Old images are marked before the inserts, and this runs even when images is empty, so an
        // empty list only marks the existing images.
        getContentDao().markImagesDeletedByContentId(System.currentTimeMillis(), contentId)
        val now = System.currentTimeMillis()
        // Positions come from the index after blank paths are removed, so [" a ", "", "b"] stores
        // a at 0 and b at 1 with no gap.
        images.map { it.trim() }
            .filter { it.isNotBlank() }
            .forEachIndexed { index, path ->
                val image = CategoryImage()
                image.categoryContentId = contentId
                image.image = path
                image.order = index
                image.createdDate = now
                image.updatedDate = now
                // Each image is a separate insert call, and this method opens no transaction
                // around the marking and the inserts.
                getContentDao().insertImage(image)
            }
    }

    /**
     * 读取给定条目的图片，并按条目 ID 分组。
     */
    suspend fun groupContentsByBookId(contentIds: ArrayList<Long>): Map<Long, List<CategoryImage>> {
        // Unlike the other batch readers, this one does not deduplicate the IDs or filter them for
        // positivity; it only short-circuits the empty case.
        if (contentIds.isEmpty()) {
            return emptyMap()
        }
        val list = getContentDao().loadImagesByContentIds(contentIds)
        // Images keep the order in which the DAO returned them within each group, and an ID with
        // no images gets no key.
        val grouped = mutableMapOf<Long, MutableList<CategoryImage>>()
        for (item in list) {
            val contentId = item.categoryContentId
            val bucket = grouped.get(contentId)
            if (bucket == null) {
                grouped[contentId] = mutableListOf(item)
            } else {
                bucket.add(item)
            }
        }
        return grouped
    }

    /**
     * 读取全局类别列表；fullQuery 为 false 时只保留未隐藏（isHide 为 0）的类别。
     */
    suspend fun queryRootContents(fullQuery: Boolean): List<CategoryEntity> {
        val list = getContentDao().loadRootContents()
        if (fullQuery) {
            return list
        }
        // Any row whose isHide is not 0 is dropped.
        return list.filter { it.isHide == 0L }
    }

    /**
     * 读取书籍的类别列表；fullQuery 为 false 时只保留未隐藏（isHide 为 0）的类别。
     */
    suspend fun queryRootContentsByCategory(categoryId: Long, fullQuery: Boolean): List<CategoryEntity> {
        val list = getContentDao().loadRootContentsByCategory(categoryId)
        if (fullQuery) {
            return list
        }
        return list.filter { it.isHide == 0L }
    }

    /**
     * 判断书籍下是否已存在该标题的条目，空白标题视为不存在。
     */
    suspend fun hasContentTitle(bookId: Long, title: String): Boolean {
        val trimmed = title.trim()
        if (trimmed.isBlank()) {
            return false
        }
        return getContentDao().countContentTitle(bookId, trimmed) > 0
    }

    /**
     * 根据筛选条件构建条目查询的 WHERE 子句与绑定参数。
     */
    fun buildContentQuery(filter: RelatedNoteFilter): Pair<String, List<Any>> {
        val conditions = mutableListOf<String>()
        val args = mutableListOf<Any>()
        // These four conditions are always present. content_book is the LEFT JOIN alias used in
        // loadPagedContents, so this clause only works inside those queries. A row with
        // content_book_id 0 passes; otherwise the linked book must exist and must not be deleted.
        conditions += "c.is_deleted = 0"
        conditions += "(c.content_book_id = 0 OR content_book.id IS NOT NULL)"
        conditions += "c.book_id = ?"
        args += filter.bookId
        // A categoryId of 0 or less adds no category condition.
        if (filter.categoryId > 0) {
            conditions += "c.category_id = ?"
            args += filter.categoryId
        }
        if (filter.keyword.isNotBlank()) {
            // The keyword is bound twice, once for each placeholder, and matches as a substring of
            // title or content. Any % or _ in the keyword keeps its LIKE meaning.
            conditions += "(c.title LIKE '%' || ? || '%' OR c.content LIKE '%' || ? || '%')"
            args += filter.keyword
            args += filter.keyword
        }
        // Example: bookId 5, categoryId 2 and a blank keyword give args [5, 2] in placeholder
        // order.
        val where = "WHERE " + conditions.joinToString(" AND ")
        return Pair(where, args)
    }

    /**
     * 将排序字段与方向映射为 ORDER BY 子句，未知字段按 c.id 排序。
     */
    fun orderBy(sortKey: String, sortOrder: String): String {
        // Any value other than asc, in any letter case and including empty, sorts descending.
        val order = if (sortOrder.lowercase() == "asc") "ASC" else "DESC"
        // Only these fixed column expressions reach the SQL text, and modify_time and update_time
        // both sort by updated_date.
        val column = when (sortKey.lowercase()) {
            "title" -> "c.title COLLATE NOCASE"
            "modify_time" -> "c.updated_date"
            "update_time" -> "c.updated_date"
            else -> "c.id"
        }
        return "ORDER BY $column $order"
    }

    /**
     * 按筛选条件分页查询条目，并一并返回符合条件的总数。
     */
    suspend fun loadPagedContents(
        filter: RelatedNoteFilter,
        sortKey: String,
        sortOrder: String,
        page: Int,
        pageSize: Int
    ): PagedResult {
        val (where, args) = buildContentQuery(filter)
        val order = orderBy(sortKey, sortOrder)
        // page is 1-based: page 3 with pageSize 20 gives OFFSET 40.
        val offset = (page - 1) * pageSize
        // pageSize and offset are written into the SQL text, while filter values are bound through
        // args.
        val listSql = """
            SELECT c.* FROM category_content c
            INNER JOIN book owner_book
                ON owner_book.id = c.book_id AND owner_book.is_deleted = 0
            INNER JOIN category owner_category
                ON owner_category.id = c.category_id
                AND owner_category.is_deleted = 0
                AND (owner_category.book_id = 0 OR owner_category.book_id = c.book_id)
            LEFT JOIN book content_book
                ON content_book.id = c.content_book_id AND content_book.is_deleted = 0
            $where
            $order
            LIMIT $pageSize OFFSET $offset
        """.trimIndent()
        // The count query repeats the same joins and WHERE but has no ORDER BY or LIMIT, so total
        // counts every matching row across all pages.
        val countSql = """
            SELECT COUNT(*) FROM category_content c
            INNER JOIN book owner_book
                ON owner_book.id = c.book_id AND owner_book.is_deleted = 0
            INNER JOIN category owner_category
                ON owner_category.id = c.category_id
                AND owner_category.is_deleted = 0
                AND (owner_category.book_id = 0 OR owner_category.book_id = c.book_id)
            LEFT JOIN book content_book
                ON content_book.id = c.content_book_id AND content_book.is_deleted = 0
            $where
        """

        val dao = getContentDao()
        val list = dao.loadPagedContents(
            SimpleSQLiteQuery(
                listSql,
                args.toTypedArray()
            )
        )
        // The list and count run as two separate DAO calls, each with its own copy of the argument
        // array.
        val total = getContentDao().countContents(
            SimpleSQLiteQuery(
                countSql,
                args.toTypedArray()
            )
        )
        return PagedResult(list, total)
    }
}
