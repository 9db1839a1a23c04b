/*
 * Returns a book's string from the record DAO, throwing BlankMessageException when the query
 * yields null.
 */
package com.lorrovik.data.repository

import errors.BlankMessageException

/**
 * 根据ID查询书籍的书籍信息
 * @param bookId 书籍Id
 */
suspend fun BookRepository2.QueryBookStringCoroutine(bookId: Long): String {
    return getRecordDao().queryBookString(bookId) ?: throw BlankMessageException()
}
