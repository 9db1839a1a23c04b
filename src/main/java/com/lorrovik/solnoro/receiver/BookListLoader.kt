/*
 * Adapts the repository's book loading to a function taking a Boolean, which invoke ignores, and
 * returns the repository's Observable unchanged.
 */
package com.lorrovik.solnoro.receiver

import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.data.repository.BookRepository
import io.reactivex.Observable

class BookListLoader(private val repository: BookRepository) :
    (Boolean) -> Observable<out List<BookItem>> {
    override fun invoke(it: Boolean): Observable<out List<BookItem>> {
        return repository.loadBooks()
    }

}
