package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Review
import com.lorrovik.data.dao.BookDao
import com.lorrovik.data.db.NoteDatabase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import yb.BookMapper
import app.mapper3.NoteMapper
import app.model2.BookDetail
import app.search.model.SearchItem

class BookRepository4(application: Application = App.instance) : DatabaseHolder(application) {

    private val bookDao: BookDao = (database as NoteDatabase).bookDao()
    private val reviewImageDao = (database as NoteDatabase).reviewImageDao()
    private val timestampDao = (database as NoteDatabase).timestampDao()
    private val noteRepository = NoteRepository4(application)

    /**
     * 查询符合某关键词的书籍笔记列表
     */
    suspend fun searchBooks(keyword: String, item: SearchItem): List<Entry> {
        // A bookId of 0 searches across all books; any other value limits the search to that book.
        val bookDetails = if (item.bookId != 0L) {
            reviewImageDao.getSearchResult(keyword, item.bookId)
        } else {
            reviewImageDao.getSearchResult(keyword)
        }
        val bookIds = bookDetails.map {
            it.review.bookId
        }.distinct()
        val books = bookDao.getBookIdsIn(bookIds)
        return withContext(Dispatchers.IO) {
            return@withContext bookDetails.map { bookDetail ->
                bookDetail.items = bookDetail.items.filter {
                    it.status == 0
                }
                bookDetail.entries
            }.flatten().sortedWith(EntryKeyComparator(DataConstant.SortRule.ASC))
        }
    }

    /**
     * 按着排序规则展示笔记列表
     */
    fun listBooksBySortRule(bookId: Long): ArrayList<Review> {
        val noteSort = noteRepository.getItemState(4, bookId)
        // sortRule 1 selects the ascending query; every other value gives descending order.
        val minScreenOne: List<BookDetail> = if (noteSort.sortRule == 1) {
            reviewImageDao.listBooksMinScreenOneAsc(bookId)
        } else {
            reviewImageDao.listBooksMinScreenOneDesc(bookId)
        }
        val noteMapper = NoteMapper()
        val bookReviews = ArrayList<Review>()
        minScreenOne.forEach {
            // Entries are filtered to status 0 and sorted before mapping, so the review and its
            // word count only see those entries.
            it.items = it.items.filter { entry ->
                entry.status == 0
            }.sortedWith(EntryKeyComparator(DataConstant.SortRule.ASC))
            val vo = noteMapper.toVo(it)
            vo.wordCount = vo.calculateWordCount(app as Application)
            bookReviews.add(vo)
        }
        return bookReviews
    }

    /**
     * 展示笔记列表页面的数据
     */
    suspend fun listBooksMinScreenOne(bookId: Long, startTime: Long, endTime: Long): ArrayList<Review> {
        val minScreenOne = reviewImageDao.listBooksMinScreenOne(bookId, startTime, endTime)
        val noteMapper = NoteMapper()
        val bookReviews = ArrayList<Review>()
        minScreenOne.forEach { bookDetail ->
            bookDetail.items = bookDetail.items.filter {
                it.status == 0
            }.sortedWith(EntryKeyComparator(DataConstant.OrderKey.DESC))
            bookReviews.add(noteMapper.toVo(bookDetail))
        }
        return bookReviews
    }

    /**
     * 分页获取笔记列表
     */
    suspend fun listBooksMinScreenTwo(page: Int, limit: Int, timelineMode: Int): List<Review> {
        // 读取偏移量
        val book = (page - 1) * limit
        val noteMapper = NoteMapper()
        // page is 1-based and converted to a row offset; page 3 with limit 20 skips 40 rows, and
        // page 1 skips none.
        val minScreenTwos = noteMapper.toVoList(
            when (timelineMode) {
                1 -> reviewImageDao.listBookForAscMinScreenTwo(limit, book)
                9 -> reviewImageDao.listBooksMinScreenThree(limit, book)
                10 -> reviewImageDao.listBooksMinScreenTwo(limit, book)
                else -> reviewImageDao.listBookForDescMinScreenTwo(limit, book)
            }
        )
        // 通过bookId去重后再查询书籍
        val bookIds = minScreenTwos.distinctBy {
            // Duplicate bookIds are dropped so each book is loaded once, however many of its
            // reviews are on the page.
            it.bookId
        }.map {
            it.bookId
        }
        val books = BookMapper.toVoList(bookDao.getBookIdsIn(bookIds))
        minScreenTwos.forEach { vo ->
            vo.wordCount = vo.calculateWordCount(app as Application)
            // book stays null when no loaded book matches the review's bookId.
            vo.book = books.firstOrNull { book ->
                book.id == vo.bookId
            }
        }
        return minScreenTwos
    }

    fun observeBook(bookId: Long): Maybe<Book> {
        return reviewImageDao.observeBookById(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    suspend fun loadBook(bookId: Long): Book? {
        // The lookup runs on the IO dispatcher, so callers on the main thread are not blocked.
        return withContext(Dispatchers.IO) { bookDao.getBookById(bookId)?.let { BookMapper.toDomain(it) } }
    }

    /** The book [id], for the read plan a new plan is made for; a book that is gone is an error. */
    suspend fun getBookById(id: Long): Book = checkNotNull(loadBook(id)) { "book $id not found" }

    /**
     * 删除分类下的所有书籍
     */
    fun deleteBookAsync(bookGroupId: Long): Completable {
        // Nothing runs until subscription, and with no scheduler set here the work runs on the
        // subscribing thread.
        return Completable.fromCallable {
            // An empty group still runs both deletes with empty id lists and still updates the
            // timestamps.
            val books = bookDao.listBookForTagId(bookGroupId)
            val bookTags = ArrayList<BookTag>()
            val bookIds = ArrayList<Long>()
            books.forEach {
                bookTags += it.bookTags
                bookIds += it.bookId
            }
            bookDao.deleteBookTags(bookTags.map {
                it.id
            })
            bookDao.deleteBookForIds(bookIds)
            timestampDao.updateTagBookSortTimestamp(System.currentTimeMillis(), bookGroupId)
            timestampDao.updateAllBookGroupSortTimestamp(System.currentTimeMillis())
        }
    }


    /** Every book's live reviews (the review list page): rule 1 oldest first, other rules newest first. */
    suspend fun queryReviews(displayMode: Int, layoutMode: Int, sortRule: Int): List<Review> = withContext(Dispatchers.IO) {
        val reviews = mapper.ReviewMapper.toReviews((database as NoteDatabase).reviewDao().getReviews(0L, Long.MAX_VALUE))
        if (sortRule == 1) reviews.reversed() else reviews
    }

    /** The live reviews whose title or content holds [keyword], newest first. */
    suspend fun searchReviews(keyword: String): List<Review> =
        queryReviews(0, 0, 2).filter { it.title.contains(keyword, true) || it.content.contains(keyword, true) }

    /** Marks the review [reviewId] deleted. */
    suspend fun deleteReviewById(reviewId: Long) = withContext(Dispatchers.IO) {
        (database as NoteDatabase).reviewDao().softDelete(reviewId, System.currentTimeMillis())
    }
}
