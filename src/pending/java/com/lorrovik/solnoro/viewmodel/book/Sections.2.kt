package com.lorrovik.solnoro.viewmodel.book

/**
 * As a data class, equality and copy() cover all four fields, including searchKeyword.
 */
data class Sections(
  val source: List<BookAuthorVO>,
  val rendered: List<BookAuthorVO>,
  val firstLetters: ArrayList<BookAuthorVO>,
  val searchKeyword: String
): LoadStateBase()
