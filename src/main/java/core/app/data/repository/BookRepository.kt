package core.app.data.repository

import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.getAllDetailedBookList
import com.lorrovik.web.repository.BookFilter
import app.book.entity.source.loader.options.BookOptions
import common.rx.RxUtil
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import kotlinx.coroutines.runBlocking

/** The book display page's books, read through the app's book repository. */
class BookRepository(app: App) {
    private val books = com.lorrovik.data.repository.BookRepository(app)

    /** The books of group [groupId] (its book ids in the group table), on the app's threads. */
    fun getGroupBooks(sortType: Int, groupId: Long): Maybe<List<Book>> =
        Maybe.fromCallable {
            val ids = books.bookDao.queryBookIdsByGroupId(groupId).toSet()
            runBlocking { books.getAllDetailedBookList() }.filter { it.id in ids }
        }.compose { RxUtil.applyMaybeThreadScheduler(it) }

    companion object {
        /** Emits every book the app holds; runs on the subscriber's thread. */
        @JvmStatic
        fun loadAllBooks(sortType: Int, options: BookOptions, repository: BookRepository, filter: BookFilter,
                         emitter: MaybeEmitter<in List<Book>>) {
            emitter.onSuccess(runBlocking { repository.books.getAllDetailedBookList() })
        }
    }
}

/** The book figures' repository of BookDisplayPresenter; the presenter calls none of its members yet. */
class BookDataRepository(app: App)
