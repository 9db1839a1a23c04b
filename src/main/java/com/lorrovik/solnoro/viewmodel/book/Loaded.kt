/*
 * An AuthorLoadState variant that copies the given authors, so later changes to the caller's list
 * don't reach it.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Author as BookAuthorVO

class Loaded(authorList: List<BookAuthorVO>): AuthorLoadState() {
  val authors = authorList.toList()
}
