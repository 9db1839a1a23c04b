package com.lorrovik.solnoro.viewmodel.book

/** The sectioned book list has loaded; [books] holds its sections and may be empty. */
data class SectionListLoaded(val books: List<BookShelfSectionVO>) : SectionListResult()
