/*
 * Pairs a source author list and a rendered author list with their search keyword as one
 * LoadStateBase variant.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Author as BookAuthorVO

data class Flat(
  val source: List<BookAuthorVO>,
  val rendered: List<BookAuthorVO>,
  val searchKeyword: String
): LoadStateBase()
