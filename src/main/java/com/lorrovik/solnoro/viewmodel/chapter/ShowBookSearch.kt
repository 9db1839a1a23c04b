/*
 * A ChapterActionMarker value carrying only a book name string.
 */
package com.lorrovik.solnoro.viewmodel.chapter

data class ShowBookSearch(val bookName: String) : ChapterActionMarker
