package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Review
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

// Members of BookRepository4 that nothing in the component calls; they need names that no file declares (Entry,
// EntryKeyComparator, DataConstant, BookTag, the review-detail queries) and stay out of the build.
internal object BookRepository4Unused {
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

}
