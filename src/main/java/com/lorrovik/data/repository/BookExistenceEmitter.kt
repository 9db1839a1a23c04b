package com.lorrovik.data.repository

import android.support.v4.media.session.AppUtils
import com.lorrovik.common.model.vo.Book
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

// kind 0 emits whether a matching book is already stored; any other kind emits the update result
class BookExistenceEmitter(
    @JvmField val repository: BookRepository2,
    @JvmField val book: Book,
    @JvmField val kind: Int,
) : MaybeOnSubscribe<Any> {
    /**
     * Both kinds call onSuccess, so this Maybe never completes empty.
     */
    override fun subscribe(emitter: MaybeEmitter<Any>) {
        when (kind) {
            0 -> {
                val books = repository.bookDao.queryBooks(book.id, book.name)
                // The book is converted again for each stored row, and an empty query emits false.
                emitter.onSuccess(books.any { BookRepository2.hasEntity(AppUtils.toBookEntity(book), it) })
            }
            else -> emitter.onSuccess(repository.bookDao.updateBook(AppUtils.toBookEntity(book)))
        }
    }
}
