/*
 * Loads one book by id into a shared BookViewState and offers to restore it if it was deleted.
 * loadBookInfo publishes the book, decides whether the re-add button shows, rebuilds the
 * label/value detail rows, and then loads a top-level chapter list in a nested coroutine.
 * addToRead only changes the book already held in state whose id matches. Chapter and restore
 * errors go to state.show as messages, but a failed book load is silently ignored.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.ChapterItem
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.activity.RepositoryProvider
import tg.BookAttribute as InfoItem
import app.ui.util2.DateFormatter
import app.util5.CommonUtils
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

class BookDetailViewModel2 : ViewModel() {
    val state = BookViewState(0)
    /**
     * Created on first use, with the application instance.
     */
    val bookRepositoryState: BookRepository by lazy { BookRepository(App.instance) }
    private val chapterRepositoryState: ChapterRepository by lazy { ChapterRepository() }

    /**
     * 更新详情页书籍详情信息
     */
    private fun updateBookInfo(book: Book) {
        // Cleared first so that calling this again replaces the rows instead of appending
        // duplicates.
        state.infoItems.clear()
        state.infoItems.apply {
            add(InfoItem(App.instance.getString(R.string.title_cover), book.cover))
            add(InfoItem("书名", book.name.trim()))
            if (book.author.isNotBlank()) add(InfoItem("作者", book.author))
            if (book.translator.isNotBlank()) add(InfoItem("译者", book.translator))
            if (book.press.isNotBlank()) add(InfoItem("出版社", book.press))
            if (book.pubDate.isNotBlank()) add(InfoItem("出版日期", book.pubDate))
            if (book.isbn.isNotBlank()) add(InfoItem("ISBN", book.isbn))
            // A source row is added only when source is not 1.
            if (book.source != 1L) add(InfoItem("来源", book.sourceName))
            if (book.group != null) add(InfoItem("分组", book.group!!.name))
            // A purchase date of 0 means the row is skipped. Any other value is formatted as
            // yyyy-MM-dd.
            if (book.purchaseDate != 0L) {
                val purchaseDate = DateFormatter.format("yyyy-MM-dd", Date(book.purchaseDate))
                add(InfoItem("购入时间", purchaseDate))
            }
            // Uses a tolerance instead of an exact zero check, so 0.0 and -0.0 produce no row,
            // while 12.5 gives the formatted number followed by 元.
            if (abs(book.price) >= 1E-10f) {
                val price = "${CommonUtils.formatDecimal(book.price)}元"
                add(InfoItem("价格", price))
            }
        }
    }

    /** The page's state (the book, its detail rows and chapters, the pending message). */
    val uiState: BookViewState get() = state

    /** Puts the deleted book back on the shelf and hides the button. */
    fun addToRead(bookId: Long) {
        viewModelScope.launch {
            try {
                // Returns without doing anything if no book is loaded or the id differs, so a
                // stale call cannot restore a different book.
                val book = state.book ?: return@launch
                if (book.id != bookId) return@launch
                // The flag is changed in memory before saving. If updateBook throws, the button
                // stays visible and only the error message is shown.
                book.isDeleted = 0
                bookRepositoryState.updateBook(book)
                state.canAddToRead.value = false
                state.show(App.instance.getString(R.string.add_to_read))
            } catch (exception: Exception) {
                state.show(exception.message.errorMessage())
            }
        }
    }

    fun loadBookInfo(bookId: Long, allowAddToReadForDeletedBook: Boolean) {
        viewModelScope.launch {
            try {
                val book = bookRepositoryState.loadById(bookId).awaitSingleOrNull()
                state.contentState.value = book
                // The button shows only when the caller allows it and the book is marked deleted
                // (1). A null book throws here and falls to the silent outer catch, after
                // contentState has already been set to null.
                state.canAddToRead.value = allowAddToReadForDeletedBook && book!!.isDeleted == 1
                this@BookDetailViewModel2.updateBookInfo(book!!)
                // Runs separately, so the book details are already published while chapters load.
                // Its failures are reported, unlike book failures.
                viewModelScope.launch {
                    try {
                        val targetTypeChapterItems = chapterRepositoryState.chapterDao.getChapterListByBookId(1, book.id)
                            .subscribeOn(Schedulers.io())
                            .map { chapterList -> chapterRepositoryState.buildChapterItems(book.id, chapterList) }
                            .await()
                        val data = ArrayList<MultiItemEntity>()
                        // Builds a flat list: each ChapterItem adds its chapter with its sub-items
                        // attached, and plain Chapters are kept only at the top level
                        // (parentChapterId 0).
                        targetTypeChapterItems!!.forEach {
                            if (it is ChapterItem) {
                                if (it.subItems != null) {
                                    it.chapter.subChapterList.addAll(it.subItems)
                                }
                                data.add(it.chapter)
                            } else if (it is Chapter && it.parentChapterId == 0L) {
                                data.add(it)
                            }
                        }
                        // The list is replaced only after it is fully built, so a failure leaves
                        // the previous chapters in place.
                        state.chapterItems.clear()
                        state.chapterItems.addAll(data)
                    } catch (exception: Exception) {
                        state.show(exception.message.errorMessage())
                    }
                }
            } catch (exception: Exception) {
                // 书籍加载失败时不做处理
            }
        }
    }

}
