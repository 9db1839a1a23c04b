package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.BookRepository2

/** The shelf page of books grouped by reading status (BookShelfFragment's book type 1). */
class ReadingStatusBookListFragment : ShelfGroupListFragment() {
    private val repository by lazy { BookRepository2() }

    override suspend fun loadGroups(): List<Group> = repository.loadReadStatusBooks()
}
