package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import app.book.storage.dao.DatabaseHolder
import androidx.room.util.performSuspending
import com.lorrovik.data.dao.DaoQueryDispatcher
import com.lorrovik.data.dao.SourceQuery
import com.lorrovik.data.db.NoteDatabase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import app.model2.TagEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mapper.ItemVoMapper
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import yb.BookMapper
import com.lorrovik.common.base.IHomeScreenData
import com.lorrovik.data.dao.updateOrderById
import com.lorrovik.data.dao.queryBookByGroupId
import android.support.v4.media.session.AppUtils

class BookRepository(app: Application = App.instance) : DatabaseHolder(app) {
    companion object {
        /** The repository over the app's database, as the online search setting's provider asks for it. */
        fun getINSTANCE(context: android.content.Context): BookRepository =
            BookRepository(context.applicationContext as Application)
    }

    val dao = (database as NoteDatabase).tagBookDao()
    val bookDao = (database as NoteDatabase).bookDao()

    /** The author table's DAO (NoteDatabase.bookDao2), for saving an edited or new author. */
    val authorDao = (database as NoteDatabase).bookDao2()

    /** The per-book figures of the detailed book list, each under the DAO name the list reads it by. */
    private val detailQueries by lazy { com.lorrovik.data.dao.BookDetailQueries(database) }
    val bookSourceDao get() = detailQueries
    val bookTagFlowDao get() = detailQueries
    val noteDao get() = detailQueries
    val readRecordDao get() = detailQueries
    val readTimeRecordDao get() = detailQueries
    val bookEditDao get() = detailQueries
    val checkInRecordDao get() = detailQueries
    val bookReviewDao get() = detailQueries
    val categoryDao get() = detailQueries
    val bookUrlDao get() = detailQueries

    /**
     * Rows are mapped to view objects with ItemVoMapper before they are returned, so callers
     * receive the mapped list rather than raw query rows.
     */
    suspend fun queryBooks(tagId: Long): Serializable {
        val mapper = ItemVoMapper()
        val list = performSuspending(dao.database, true, false, SourceQuery(tagId, 15))
        return ItemVoMapper.toVoList(list as List<TagEntity>)
    }

    fun observeBooks(tagId: Long): Maybe<*> {
        // The query is scheduled on Schedulers.io() and its result is handed to
        // AndroidSchedulers.mainThread(), which keeps database work off the main thread.
        return dao.getBookTagsMaybe(tagId).map(DaoQueryDispatcher(25)::invoke)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** The book [id] as a value object, read on the io thread; completes empty when there is none. */
    fun loadById(id: Long): Maybe<Book> =
        Maybe.fromCallable<Book> { bookDao.getBookById(id)?.let { BookMapper.toDomain(it) } }
            .subscribeOn(Schedulers.io())

    /** The book [id] as loadById reads it, for coroutine callers (the batch export's book list); fails when there is none. */
    suspend fun loadByIdSuspend(id: Long): Book = loadById(id).awaitSingle()

    /** The notes' DAO, whose records the reading calendar counts per day. */
    fun getCalendarDao(): com.lorrovik.data.dao.NoteQueryDao = (database as NoteDatabase).noteQueryDao()

    /** The default book (the placeholder book 0 that notes without a book belong to), as loadById reads it. */
    fun loadDefaultBook(): Maybe<Book> = loadById(0L)

    /** Gives each note row of [sections] its book (the home note list's rows show it), read by the note's book id. */
    fun fillBookInfo(sections: List<com.lorrovik.common.model.vo.NoteSection>) {
        sections.filter { !it.isHeader }.forEach { section ->
            section.noteBelongBook = bookDao.getBookById(section.t.bookId)?.let { BookMapper.toDomain(it) }
        }
    }

    /** Writes the book's row as the value object now holds it; the number of rows changed. */
    suspend fun updateBook(book: Book): Int = withContext(Dispatchers.IO) {
        bookDao.updateBook(AppUtils.toBookEntity(book))
    }

    /** Every live book (the placeholder book 0 left out), as value objects. */
    suspend fun queryAllBooks(): List<Book> = withContext(Dispatchers.IO) {
        BookMapper.toVoList((database as NoteDatabase).bookDao().getAllBooks())
    }

    /** The live books created after [createDate] (the legacy statistics' recent books), read on the io thread. */
    fun getRecentBooks(createDate: Long): Maybe<List<Book>> =
        Maybe.fromCallable<List<Book>> { BookMapper.toVoList(bookDao.getAllBooks()).filter { it.createdDateTime > createDate } }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Every live book, as queryAllBooks reads them, on the io thread (the boot start's book list, BookListLoader). */
    fun loadBooks(): io.reactivex.Observable<List<com.lorrovik.common.model.vo.BookItem>> =
        io.reactivex.Observable.fromCallable<List<com.lorrovik.common.model.vo.BookItem>> {
            BookMapper.toVoList((database as NoteDatabase).bookDao().getAllBooks())
        }.subscribeOn(Schedulers.io())

    /** The books whose name holds [keyword] (ignoring case), read through the full book list. */
    suspend fun searchBooks(keyword: String): List<Book> =
        queryAllBooks().filter { it.name.contains(keyword, ignoreCase = true) }

    /** The books whose name holds [key] (the older book picker, SelectBookPresenter), as [searchBooks] finds them. */
    fun searchBooksFromDb(key: String): Maybe<List<Book>> = kotlinx.coroutines.rx2.rxMaybe { searchBooks(key) }

    /** Deletes the books [ids] through the app's one book delete (the older lists' and the book info sheet's delete), on the io thread. */
    fun deleteBooks(ids: List<Long>): Completable =
        Completable.fromAction { ids.forEach { kotlinx.coroutines.runBlocking { com.lorrovik.web.service.deleteBookTask(it) } } }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** Stores the page [bookMark] as book [id]'s reading position (the older note list's bookmark), on the io thread. */
    fun setBookMark(id: Long, bookMark: String): Completable = updateBookRow(id) { it.setBookMark(bookMark) }

    /** Stores when book [id] was finished (0: not finished), on the io thread. */
    fun setBookReadStatus(id: Long, readDoneTime: Long): Completable = updateBookRow(id) { it.readDoneTime = readDoneTime }

    private fun updateBookRow(id: Long, change: (Book) -> Unit): Completable = Completable.fromAction {
        val book = bookDao.getBookById(id)?.let { BookMapper.toDomain(it) } ?: error("no book $id")
        change(book)
        bookDao.updateBook(AppUtils.toBookEntity(book))
    }.subscribeOn(Schedulers.io())

    /**
     * The older book list's home (BookListPresenter): every group, with its books, and the books in no group, in shelf
     * order. The book table keeps no user, so [userId] selects nothing.
     */
    fun getHomeScreenData(userId: Long?): Maybe<List<IHomeScreenData>> = Maybe.fromCallable<List<IHomeScreenData>> {
        val groups = LoadAllGroupsLambda(BookGroupRepository(App.instance)).invoke()
        val grouped = groups.flatMap { group -> group.books.map { it.id } }.toSet()
        val books = BookMapper.toVoList(bookDao.getAllBooks()).filter { it.id !in grouped }
        (groups + books).sortedBy { it.itemOrder }
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** The books of group [groupId], in the group's book order (the older book list's group page). */
    fun getBooksInGroup(groupId: Long): Maybe<List<IHomeScreenData>> = Maybe.fromCallable<List<IHomeScreenData>> {
        BookMapper.toVoList(bookDao.queryBookByGroupId(groupId))
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Stores each book's and group's position in [items] as its shelf order. */
    fun updateOrder(items: List<IHomeScreenData>): Completable = Completable.fromAction {
        val groupDao = (database as NoteDatabase).groupDao()
        items.forEachIndexed { index, item ->
            when (item) {
                is Book -> bookDao.updateSortOrder(index, item.id)
                is com.lorrovik.common.model.vo.Group -> groupDao.updateOrderById(index, item.id)
            }
        }
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Inserts the book on the caller's (background) thread; its new id. */
    fun addBookSync(book: Book): Long = bookDao.insertBook(AppUtils.toBookEntity(book))

    /** Saves [books]' order as listed: each book's order becomes its position. */
    suspend fun updateBooksOrder(books: List<Book>) = withContext(Dispatchers.IO) {
        books.forEachIndexed { index, book ->
            book.order = index
            bookDao.updateSortOrder(index, book.id)
        }
    }

    /** Adds, replaces or removes the tags [tagIds] on [books] as [mode] says, through BookTagCleanup, on the io thread. */
    suspend fun batchUpdateBookTags(books: List<Book>, tagIds: List<Long>, mode: ChapterWriteMode): BookTagMutationResult =
        withContext(Dispatchers.IO) { BookTagCleanup(books.map { it.id }, tagIds, this@BookRepository, mode).run() }
}
