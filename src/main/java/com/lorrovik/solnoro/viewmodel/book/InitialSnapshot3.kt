/*
 * Groups a source book list, a rendered book list and a search keyword as one value-compared
 * record.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book

data class InitialSnapshot(
  val source: List<Book>,
  val rendered: List<Book>,
  val searchKeyword: String
)
