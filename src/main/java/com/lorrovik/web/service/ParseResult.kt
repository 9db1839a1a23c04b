/*
 * Pairs a list of parsed books with the id of their source.
 */
package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Book

data class ParseResult(
    val books: List<Book>,
    val sourceId: Long
)
