/*
 * Loads a book by id and maps it to one WebBookDto.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto
import mapper.BookListMapper

suspend fun loadBookDtoList(id: Long): WebBookDto {
  val book = ReadingRecordFacade.getBook(id)
  val books = BookListMapper.toList(book)
  // single() throws unless exactly one element remains.
  return BookGroupSorter.sortBooksWithDefaults(books).single()
}
