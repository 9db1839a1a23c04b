/*
 * Drives a Maybe that saves a book through BookCreateTask inside one database transaction, then
 * emits the id left in a shared LongRef. If the cover is a remote http or https address outside
 * the two listed hosts, a download of that cover starts on the IO dispatcher. The Maybe does not
 * wait for that download.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import com.zalratec.app.data.calendar.model.BookGroup
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 在事务中保存书籍, 封面为远程地址时异步加载封面, 并返回书籍 id
 */
class BookCoverFetcher(private val repository: BookRepository, private val book: Book, private val collection: BookGroup, private val books: List<BookGroup>?) : MaybeOnSubscribe<Long> {
    override fun subscribe(emitter: MaybeEmitter<Long>) {

        val book = book
        val collection = collection
        val books = books
        // The ref starts at 0, so 0 is emitted if the task never sets it.
        val bookId = Ref.LongRef()
        repository.database.runInTransaction(BookCreateTask(repository, book, collection, bookId, books))
        val cover = book.cover
        // 只处理尚未托管到自有存储的远程封面
        if (!cover.isNullOrBlank()
                && !cover.contains("ck-cdn.annatarhe.cn")
                && !cover.contains("myqcloud.com")
                && !cover.startsWith("file://")
                && !cover.startsWith("/")
                && (cover.startsWith("http://") || cover.startsWith("https://"))) {
            val element = bookId.element
            val cover1 = book.cover
            CoroutineScope(Dispatchers.IO).launch {
                repository.downloadCover(element, cover1)
            }
        }
        // This fires before any cover download has finished.
        emitter.onSuccess(bookId.element)
    }

}
