/*
 * Reads and writes note categories, their contents and the books they point to, bridging suspend
 * functions with RxJava Maybe and Completable results. Category id 1 holds related-book entries:
 * addRelevantBook writes them there, and buildCategoryContents shows them with item type 3. The
 * paged loader shares the companion pageBuffer across all instances: in random mode, page 1 must
 * be loaded first so later pages slice the same stored order. Contents get rvItemType 8 when they
 * carry no related book and 9 when the related book is found.
 */
package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import com.lorrovik.common.model.vo.CategoryContent2
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.CategorySummary
import com.lorrovik.common.model.vo.NoteCategory
import com.lorrovik.data.db.NoteDatabase
import app.model2.CategoryImageEntity
import com.lorrovik.data.dao.countByBookAndCategory
import com.lorrovik.data.dao.deleteByCategoryId
import com.lorrovik.data.dao.deleteByCategoryIdSync
import com.lorrovik.data.dao.deleteById
import com.lorrovik.data.dao.getAll
import com.lorrovik.data.dao.getAllBookIds
import com.lorrovik.data.dao.getAllContentCount
import com.lorrovik.data.dao.getBookIds
import com.lorrovik.data.dao.getByBookId
import com.lorrovik.data.dao.getByCategoryAndBookAsc
import com.lorrovik.data.dao.getByCategoryAndBookDesc
import com.lorrovik.data.dao.getById
import com.lorrovik.data.dao.getByIds
import com.lorrovik.data.dao.getCategoriesByBookId
import com.lorrovik.data.dao.getCategory
import com.lorrovik.data.dao.getContentCount
import com.lorrovik.data.dao.getEarliestTime
import com.lorrovik.data.dao.getIdsByTitle
import com.lorrovik.data.dao.getLatestTime
import com.lorrovik.data.dao.getOthersByBookId
import com.lorrovik.data.dao.getPageAsc
import com.lorrovik.data.dao.getPageByCategoryIdsAsc
import com.lorrovik.data.dao.getPageByCategoryIdsDesc
import com.lorrovik.data.dao.getPageDesc
import com.lorrovik.data.dao.getRandomIds
import com.lorrovik.data.dao.getRandomIdsByCategoryIds
import com.lorrovik.data.dao.insertCategory
import com.lorrovik.data.dao.loadById
import com.lorrovik.data.dao.replaceImages
import com.lorrovik.data.dao.update
import com.lorrovik.data.dao.updateCategory
import com.lorrovik.data.dao.updateCategoryOrders
import config.AppConstant
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import yb.BookMapper
import com.example.app.data.mapper.category.CategoryContentMapper
import transform.CategoryMapper
import android.support.v4.media.session.AppUtils

/**
 * Each DAO is fetched from NoteDatabase.getInstance(app). relatedBookRepository is used only to
 * read the per-book sort setting in buildCategoryContents.
 */
class ReadingRepository(app: Application = App.instance) : DatabaseHolder(app) {
    val categoryDao = NoteDatabase.getInstance(app).shelfDao2()
    val readTimeDao = NoteDatabase.getInstance(app).readTimeDao()
    val categoryContentDao = NoteDatabase.getInstance(app).categoryContentDao()
    val bookDao = NoteDatabase.getInstance(app).bookDao()
    val relatedBookRepository = NoteRepository4(app)

    /**
     * The book [bookId] for the exporters, with its notes paired with their chapters filled in; a book that is gone
     * is an error.
     */
    suspend fun loadBook(bookId: Long): Book {
        val book = BookRepository4(app).getBookById(bookId)
        // The notes and chapters query runs on Dispatchers.IO, while getBookById runs in the
        // caller's context.
        book.setNoteAndChapterList(withContext(Dispatchers.IO) { NoteRepository3(app).queryNotesAndChapters(bookId) })
        return book
    }

    /** The same book under the name the export's "include the book" branch reads it by. */
    suspend fun observeBook(bookId: Long): Book = loadBook(bookId)

    /**
     * Despite its name, this writes the category through updateCategory. No schedulers are
     * attached, so the write runs on the subscriber's thread.
     */
    fun observeCategoryContents(category: Category): Completable {
        return categoryDao.updateCategory(AppUtils.toChapterNode(category))
    }


    /**
     * 加载单条分类内容，并补全关联书籍、分类标题和所属书籍
     */
    suspend fun loadCategoryContent(bookId: Long): CategoryContent2 {
        val contentMapper = CategoryContentMapper()
        // The argument is passed to getById, so it selects the content row by its own id.
        val category = contentMapper.map(categoryContentDao.getById(bookId))

        // A zero contentBookId gives type 8. A nonzero one gives type 9 only if the book row
        // exists; otherwise rvItemType keeps whatever the mapper set.
        if (category.contentBookId == 0L) {
            category.rvItemType = 8
        } else {
            bookDao.getBookById(category.contentBookId)?.let {
                category.contentBook = BookMapper.toDomain(it)
                category.rvItemType = 9
            }
        }

        // categoryRealTitle is the stored title of the content's own category. The page loader
        // additionally sets categoryTitle to the requested one.
        category.categoryRealTitle = categoryDao.getCategory(category.categoryId).title

        bookDao.getBookById(category.bookId)?.let {
            category.book = BookMapper.toDomain(it)
        }


        return category
    }

    /**
     * 分页加载分类内容：direction 为 1 时按创建时间升序，为 2 时降序，其余情况随机排序
     */
    suspend fun loadCategoryContentPage(
        categoryTitle: String,
        currentPage: Int,
        pageSize: Int,
        direction: Int,
    ): List<CategoryContent2> {

        // Category titles are looked up by id when each result's categoryRealTitle is filled in
        // below.
        val categoryMap = HashMap<Long, Category>()
        val categories = withContext(Dispatchers.IO) { categoryDao.getAll() }
        for (category in CategoryMapper.mapList(categories)) {
            categoryMap[category.id] = category
        }

        // Pages are 1-based: page 3 with pageSize 20 starts at offset 40, and page 1 at 0.
        val startPos = (currentPage - 1) * pageSize

        // Unless the all-categories title is requested, contents are restricted to every category
        // whose title equals categoryTitle, so same-named categories are merged.
        val contents = if (categoryTitle != AppConstant.ALL_RELATED_NOTE_CATEGORY) {
            val categoryIds = categoryDao.getIdsByTitle(categoryTitle)
            when (direction) {
                1 -> categoryContentDao.getPageByCategoryIdsAsc(categoryIds, pageSize, startPos)
                2 -> categoryContentDao.getPageByCategoryIdsDesc(categoryIds, pageSize, startPos)
                else -> {
                    // 第一页时重新生成随机顺序的 id 列表
                    if (currentPage == 1) {
                        pageBuffer.clear()
                        pageBuffer.addAll(categoryContentDao.getRandomIdsByCategoryIds(categoryIds))
                    }
                    // With 45 buffered ids and pageSize 20, page 3 slices 40 until 45 and gets 5
                    // ids. Page 4 starts at 60 ≥ 45 and returns an empty list at once, skipping
                    // the book lookups.
                    if (startPos >= pageBuffer.size) {
                        return emptyList()
                    }
                    val ids = pageBuffer.slice(startPos until minOf(startPos + pageSize, pageBuffer.size))
                    // Rows are shuffled again within the page, so the page's order does not follow
                    // the order getByIds returns.
                    categoryContentDao.getByIds(ids).shuffled()
                }
            }
        } else {
            when (direction) {
                1 -> categoryContentDao.getPageAsc(pageSize, startPos)
                2 -> categoryContentDao.getPageDesc(pageSize, startPos)
                else -> {
                    if (currentPage == 1) {
                        pageBuffer.clear()
                        // Unfiltered random ids over all contents. The buffer is shared with the
                        // filtered branch, so after switching titles, page 1 must be reloaded
                        // before later pages.
                        pageBuffer.addAll(categoryContentDao.getRandomIds())
                    }
                    if (startPos >= pageBuffer.size) {
                        return emptyList()
                    }
                    val ids = pageBuffer.slice(startPos until minOf(startPos + pageSize, pageBuffer.size))
                    categoryContentDao.getByIds(ids).shuffled()
                }
            }
        }

        // Owning books are loaded in one batch per distinct bookId. Related books are still
        // fetched one by one in the loop below.
        val bookIds = contents.map { it.categoryContent.bookId }.distinct()
        val bookMap = HashMap<Long, Book>()
        val bookMapper = BookMapper
        val books = bookDao.getBooksByIds(bookIds)
        for (book in bookMapper.toVoList(books)) {
            bookMap[book.id] = book
        }

        val resultList = CategoryContentMapper().mapList(contents)
        for (content in resultList) {
            if (content.contentBookId != 0L) {
                bookDao.getBookById(content.contentBookId)?.let {
                    content.contentBook = bookMapper.toDomain(it)
                    content.rvItemType = 9
                }
            } else {
                content.rvItemType = 8
            }
            // categoryTitle is the requested title, which may be the all-categories constant.
            // categoryRealTitle is the stored one, or "" when its category is not in categoryMap.
            content.categoryTitle = categoryTitle
            content.categoryRealTitle = categoryMap[content.categoryId]?.title ?: ""
            // book stays null when the owning book was not found in the batch.
            content.book = bookMap[content.bookId]
        }

        return resultList
    }


    /**
     * 加载分类列表，第一项为全部分类，隐藏的分类不加载
     */
    suspend fun loadRelatedCategories(): List<CategorySummary> {
        val relatedCategories = ArrayList<CategorySummary>()
        val categories = withContext(Dispatchers.IO) { categoryDao.getAll() }

        val bookMapper = BookMapper
        bookMapper.toVoList(bookDao.getBooksByIds(categoryDao.getAllBookIds()))

        // A synthetic entry with id 0 always comes first; its count spans all contents and its
        // lastTime is 0.
        val allCategory = CategorySummary()
        allCategory.id = 0L
        allCategory.title = AppConstant.ALL_RELATED_NOTE_CATEGORY
        allCategory.count = categoryDao.getAllContentCount()
        allCategory.lastTime = 0L
        relatedCategories.add(allCategory)

        for (category in categories) {
            // Only isHide equal to 1 is skipped; any other value is listed.
            if (category.isHide == 1L) {
                continue
            }
            bookMapper.toVoList(bookDao.getBooksByIds(categoryDao.getBookIds(category.id)))
            val summary = CategorySummary()
            summary.id = category.id
            summary.title = category.title
            summary.count = categoryDao.getContentCount(category.id)
            // A category with no contents has a null latest time, stored as 0.
            summary.lastTime = categoryDao.getLatestTime(category.id) ?: 0L
            categoryDao.getEarliestTime(category.id)
            relatedCategories.add(summary)
        }

        return relatedCategories
    }

    /** The related notes' categories (loadRelatedCategories) as the category page lists them. */
    suspend fun getNoteCategories(): List<NoteCategory> = loadRelatedCategories().map { summary ->
        NoteCategory().apply {
            // createdTime receives the summary's lastTime, which is the latest content time, or 0
            // for the synthetic first entry.
            id = summary.id
            name = summary.title
            noteNum = summary.count
            createdTime = summary.lastTime
        }
    }

    /** Deletes the category page's [category] as [deleteCategory] deletes its entry. */
    suspend fun deleteCategory(category: NoteCategory) = deleteCategory(CategorySummary().apply {
        // Only id and name are copied; the other summary fields keep their defaults, and isSingle
        // decides from those.
        id = category.id
        title = category.name
    })

    /**
     * The argument is passed to buildCategoryContents as a book id, and the whole build runs on
     * Dispatchers.IO.
     */
    suspend fun loadCategoriesAsync(categoryId: Long): List<CategoryContent> = withContext(
        Dispatchers.IO
    ) {
        buildCategoryContents(categoryId)
    }


    /**
     * 加载由bookId指定的书籍所属的分类以及分类下的内容
     */
    fun buildCategoryContents(bookId: Long): ArrayList<CategoryContent> {
        // sortRule 1 lists each category's contents in ascending order; any other value gives
        // descending order.
        val sortSetting = relatedBookRepository.getItem(3, bookId)
        val categories = categoryDao.getCategoriesByBookId(bookId)

        val bookNodes = ArrayList<CategoryContent>()

        // 只保留包含这本书内容的分类
        val usedCategories = categories.filter {
            // One count query per category; categories without contents for this book are dropped.
            categoryContentDao.countByBookAndCategory(bookId, it.id) > 0L
        }

        for (item in usedCategories) {
            val contents = if (sortSetting.sortRule == 1) {
                categoryContentDao.getByCategoryAndBookAsc(item.id, bookId)
            } else {
                categoryContentDao.getByCategoryAndBookDesc(item.id, bookId)
            }
            if (contents.isNotEmpty()) {
                // A type 1 header node built from the entity, with a null title replaced by "".
                // Output looks like header(1), content(2), content(2), header(1), book(3).
                val category = Category(item.id, item.bookId, item.title ?: "", item.order)
                category.setHide(item.isHide.toInt())
                category.deleted = item.deleted
                category.updatedDateTime = item.updatedDateTime
                category.createdDateTime = item.createdDateTime
                bookNodes.add(CategoryContent(1, category))

                for (content in CategoryContentMapper().mapList(contents).toMutableList()) {
                    // Entries in category 1 become type 3 and are the only ones given their
                    // contentBook; all others are type 2.
                    val itemType = if (content.categoryId == 1L) 3 else 2
                    if (itemType == 3) {
                        bookDao.getBookById(content.contentBookId)?.let {
                            content.contentBook = BookMapper.toDomain(it)
                        }
                    }
                    bookNodes.add(CategoryContent(itemType, content))
                }
            }
        }

        return bookNodes
    }

    /**
     * loadById's row is mapped on the io scheduler and delivered on the main thread, the same
     * threading as the two lookups below.
     */
    fun loadCategoryContentById(id: Long): Maybe<CategoryContent2> {
        return categoryContentDao.loadById(id)
            .map { CategoryContentMapper().map(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCategoryById(categoryId: Long): Maybe<Category> {
        return categoryDao.getById(categoryId)
            .map { CategoryMapper.map(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * When included is true, the book's own categories are returned; otherwise the result comes
     * from getOthersByBookId.
     */
    fun getBookCategory(bookId: Long, included: Boolean): Maybe<ArrayList<Category>> {
        val categories = if (included) {
            categoryDao.getByBookId(bookId).map { CategoryMapper.mapList(it) }
        } else {
            categoryDao.getOthersByBookId(bookId).map { CategoryMapper.mapList(it) }
        }
        return categories
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 删除分类：单个分类只删除其内容，否则删除同名的所有分类及其内容
     */
    suspend fun deleteCategory(category: CategorySummary) {
        // A single category keeps its row and loses only its contents. Otherwise, every category
        // sharing the title has its contents deleted before its own row.
        if (category.isSingle()) {
            categoryContentDao.deleteByCategoryId(category.id)
            return
        }
        val categoryIds = categoryDao.getIdsByTitle(category.title)
        for (categoryId in categoryIds) {
            categoryContentDao.deleteByCategoryId(categoryId)
            categoryDao.deleteById(categoryId)
        }
    }

    fun saveCategoryContent(categoryContent: CategoryContent): Maybe<Long> {
        // The record is built on the caller's thread at call time; only the insert runs on io.
        val record = AppUtils.toContentRecord(categoryContent)
        // The emitted value is whatever insert returns.
        return Maybe.create<Long> { emitter ->
            emitter.onSuccess(categoryContentDao.insert(record))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Inserts the edited content and its images; the new content id. */
    fun insertCategoryContent(categoryContent: CategoryContent2): Maybe<Long> {
        // The insert and the image replacement run in one callable on io, and the inserted id is
        // emitted.
        return Maybe.fromCallable {
            val id = categoryContentDao.insert(AppUtils.toContentRecord(categoryContent))
            categoryContentDao.replaceImages(id, toImageRecords(categoryContent))
            id
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Writes the edited content and gives it exactly its current images. */
    fun updateCategoryContent(categoryContent: CategoryContent2): Completable {
        // No schedulers are attached, so both writes run on the subscriber's thread, update first.
        return Completable.fromAction {
            categoryContentDao.update(AppUtils.toContentRecord(categoryContent))
            categoryContentDao.replaceImages(categoryContent.id, toImageRecords(categoryContent))
        }
    }

    /** Marks the contents of the category deleted (after the category itself was marked deleted). */
    fun deleteCategoryContent(categoryId: Long): Completable {
        // Uses the blocking variant, because it runs inside fromAction rather than in a suspend
        // function.
        return Completable.fromAction { categoryContentDao.deleteByCategoryIdSync(categoryId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Stores the categories' order as listed (the first gets 0), off the main thread; completes on the main thread. */
    fun saveCategoryOrder(categories: List<Category>): Completable {
        return Completable.fromAction { categoryDao.updateCategoryOrders(categories.map { it.id }) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Inserts the new category; the category with its new id. */
    fun saveCategory(category: Category): Maybe<Category> {
        return Maybe.fromCallable {
            // The new id is written into the caller's own Category object, which is then emitted.
            category.id = categoryDao.insertCategory(AppUtils.toChapterNode(category))
            category
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each image keeps its order field, and records are created in list order. A content with no
     * images yields an empty list.
     */
    private fun toImageRecords(categoryContent: CategoryContent2): List<CategoryImageEntity> =
        categoryContent.images.map {
            CategoryImageEntity().apply {
                categoryContentId = categoryContent.id
                image = it.image
                order = it.order
            }
        }

    /**
     * 为书籍添加关联书籍，关联书籍不存在时先保存该书
     */
    fun addRelevantBook(bookId: Long, relevantBook: Book): Maybe<Long> {
        val bookEntity = AppUtils.toBookEntity(relevantBook)
        // A related book that is not on the shelf is stored hidden (deleted), as BookSaveOnSubscribe stores one.
        bookEntity.isDeleted = 1
        val categoryContent = CategoryContent2()
        // Category 1 holds related-book entries; buildCategoryContents renders them as type 3.
        categoryContent.categoryId = 1L
        categoryContent.bookId = bookId
        // A book that already has an id is linked directly, and bookEntity is not written in this
        // branch.
        if (relevantBook.id != 0L) {
            categoryContent.contentBookId = relevantBook.id
            return Maybe.create<Long> { emitter ->
                emitter.onSuccess(categoryContentDao.insert(AppUtils.toContentRecord(categoryContent)))
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
        // The book is inserted first, and its new id becomes contentBookId before the content
        // insert. flatMap keeps that order, and the content insert's result is what is emitted.
        return Maybe.fromCallable { bookDao.insertBook(bookEntity) }
            .flatMap { id ->
                categoryContent.contentBookId = id
                Maybe.create<Long> { emitter ->
                    emitter.onSuccess(categoryContentDao.insert(AppUtils.toContentRecord(categoryContent)))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * pageBuffer lives in the companion, so all ReadingRepository instances share one random order
     * at a time.
     */
    companion object {
        // 随机排序分页时缓存的内容 id，加载第一页时刷新
        val pageBuffer = ArrayList<Long>()
    }

}
