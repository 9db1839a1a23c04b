package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookRepository2
import kotlinx.coroutines.CoroutineScope

/**
 * 保存有效书籍
 */
internal fun saveValidBooks(
    bookRepository: BookRepository2,
    validBooks: List<Book>
): suspend CoroutineScope.() -> Unit = {
    bookRepository.insertBooks(validBooks)
}
