package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto

suspend fun loadBookDtoList(id: Long): WebBookDto {
  val book = ReadingRecordFacade.getBook(id)
  val books = listOf(book)
  // single() throws unless sorting yields exactly one book.
  return BookGroupSorter.sortBooksWithDefaults(books).single()
}
