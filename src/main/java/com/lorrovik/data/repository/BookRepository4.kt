package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.ReviewImage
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
import app.model2.ReviewEntity
import mapper.ReviewMapper
import kotlinx.coroutines.runBlocking
import app.search.model.SearchItem

class BookRepository4(application: Application = App.instance) : DatabaseHolder(application) {

    private val bookDao: BookDao = (database as NoteDatabase).bookDao()
    private val reviewImageDao = (database as NoteDatabase).reviewDao()
    private val timestampDao = (database as NoteDatabase).timestampDao()
    private val noteRepository = NoteRepository4(application)

    /**
     * 按着排序规则展示笔记列表
     */
    fun listBooksBySortRule(bookId: Long): ArrayList<Review> {
        val noteSort = noteRepository.getItem(4, bookId)
        // sortRule 1 selects the ascending query; every other value gives descending order.
        val minScreenOne: List<ReviewEntity> = if (noteSort.sortRule == 1) {
            reviewImageDao.listByBookId(bookId).asReversed()
        } else {
            reviewImageDao.listByBookId(bookId)
        }
        val noteMapper = ReviewMapper
        val bookReviews = ArrayList<Review>()
        minScreenOne.forEach {
            // Entries are filtered to status 0 and sorted before mapping, so the review and its
            // word count only see those entries.
            val items = runBlocking { reviewImageDao.findImagesByReviewIds(listOf(it.id)) }
            val vo = noteMapper.toReviews(listOf(it)).first()
            vo.images = items.mapTo(mutableListOf()) { image -> ReviewImage(image.id, image.reviewId, image.path, image.position) }
            vo.wordCount = vo.calculateWordCount(app as Application)
            bookReviews.add(vo)
        }
        return bookReviews
    }

    suspend fun loadBook(bookId: Long): Book? {
        // The lookup runs on the IO dispatcher, so callers on the main thread are not blocked.
        return withContext(Dispatchers.IO) { bookDao.getBookById(bookId)?.let { BookMapper.toDomain(it) } }
    }

    /** Every live book (the check-in dialog's book list). */
    fun getBooks(): List<Book> = BookMapper.toVoList(bookDao.getAllBooks())

    /** The book [id], for the read plan a new plan is made for; a book that is gone is an error. */
    suspend fun getBookById(id: Long): Book = checkNotNull(loadBook(id)) { "book $id not found" }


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

    /** The review [reviewId] with its pictures (the review page); empty when there is none. */
    fun observeBook(reviewId: Long): Maybe<Review> {
        return Maybe.fromCallable<Review> { reviewImageDao.getById(reviewId)?.let { ReviewMapper.toReview(it).apply { images = reviewImageDao.listImages(reviewId).mapTo(mutableListOf()) { image -> ReviewImage(image.id, image.reviewId, image.image, image.order) } } } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
