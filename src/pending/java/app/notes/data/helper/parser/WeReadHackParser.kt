/*
 * Builds a list of books that have notes from the user's WeRead shelf. It creates the shared
 * service once, then fetches the shelf and the book list with the stored cookie. The books are
 * sorted by their sort field in descending order and each is mapped to a Book and passed through
 * parseNotes. Finally every book gets the same source, type and position fields, and books with an
 * empty note list are dropped.
 */
package app.notes.data.helper.parser

import app.notes.data.constant.BookConstants.BOOK_SOURCE_ARRAY
import app.notes.data.model.api.WeReadService
import common.model.vo.Book
import app.notes.data.network.retrofit.RetrofitClient
import app.notes.data.network.retrofit.WeReadServiceHolder
import app.notes.data.store.prefs.WeReadPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object WeReadHackParser {

    suspend fun getBookList(): List<Book> = withContext(Dispatchers.IO) {
        cache.clear()

        // lazily create the shared WeRead service
        if (WeReadServiceHolder.weReadService == null) {
            // The second null check inside the lock stops two threads from both creating the
            // service.
            synchronized(WeReadServiceHolder::class.java) {
                if (WeReadServiceHolder.weReadService == null) {
                    WeReadServiceHolder.weReadService =
                        RetrofitClient.getInstance().create(WeReadService::class.java)
                }
            }
        }
        val service = WeReadServiceHolder.weReadService
        val cookie = WeReadPrefs.cookie

        val shelfBook = service.getShelf(cookie)
        val books = service.getBooks(cookie).books
        books.sortByDescending { it.sort }

        val booksApi = ArrayList<Book>()
        for (bean in books) {
            // Stops converting books once the coroutine is cancelled.
            if (!isActive) break
            val book = Book().apply {
                this.weReadBookId = bean.book.bookId
                this.weReadBookType = if (bean.bookId.startsWith("MP_WXS_")) 2 else 1
                this.name = bean.book.title.trim()
                this.rawName = this.name
                this.author = bean.book.author
                // Every "s_" in the cover URL is replaced, so "a/s_1.jpg" becomes "a/t9_1.jpg".
                this.cover = bean.book.cover.replace("s_", "t9_")

                // 判断书籍阅读状态
              shelfBook.finishReadBooks.forEach{finish->
                 if(finish.bookId == bean.bookId){
                     this.readStatusId = 3
                     // The update time is multiplied by 1000, so 1600 becomes 1600000; if several
                     // finished entries match, the last one wins.
                     this.readStatusChangedDate = finish.readUpdateTime.toLong()*1000
                 }
              }
            }
            booksApi.add(withContext(Dispatchers.IO) {
                parseNotes(service, book)
            })
        }
        // map changes each book in place, and the filtered list is what gets returned.
        booksApi.map {
            // the source is stored as its index in BOOK_SOURCE_ARRAY
            it.source = BOOK_SOURCE_ARRAY.indexOf("微信读书")
            it.type = 1

            it.positionUnit = 1
            it.currentPositionUnit = it.positionUnit
            it
        }.filter {
            it.noteList.isNotEmpty()
        }
    }
}
