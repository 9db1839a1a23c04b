package com.lorrovik.solnoro.viewmodel.book

/**
 * View state holding source and rendered sections, firstLetters and the search keyword together.
 * As a data class, equality and copy() cover all four fields, including searchKeyword.
 */
data class Sections(
  val source: List<out Section<*>>,
  val rendered: List<Section<*>>,
  val firstLetters: ArrayList<Character>,
  val searchKeyword: String,
) : ViewState()
